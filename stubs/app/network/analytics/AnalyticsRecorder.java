/*
 * Stand-in for the Adobe Creative SDK's sign-in analytics recorder (an outside service that can't
 * be had here): recording is off, so nothing is sent.
 */
package app.network.analytics;

import app.auth.AuthConfig;

public class AnalyticsRecorder {
    private static final AnalyticsRecorder INSTANCE = new AnalyticsRecorder();

    public static AnalyticsRecorder getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }

    public void track(AuthConfig config) {
    }
}
