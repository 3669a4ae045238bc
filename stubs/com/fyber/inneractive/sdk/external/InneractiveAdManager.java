/*
 * Stand-in for the Inneractive (Fyber) ad SDK, which no registry serves: it keeps the consent it
 * is given and writes its start, with that consent, to the Android log. Its ad requests fail with
 * no fill (InneractiveAdSpot).
 */
package com.fyber.inneractive.sdk.external;

import android.content.Context;
import android.util.Log;

public final class InneractiveAdManager {

    static final String TAG = "Inneractive";

    private static boolean initialized;
    private static boolean gdprConsent;
    private static String usPrivacy;

    public static String getVersion() {
        return "stand-in";
    }

    public static boolean wasInitialized() {
        return initialized;
    }

    public static void setGdprConsent(boolean consent) {
        gdprConsent = consent;
    }

    public static void setUSPrivacyString(String privacy) {
        usPrivacy = privacy;
    }

    public static void initialize(Context context, String appId) {
        initialized = true;
        Log.i(TAG, "initialized for app " + appId + " (GDPR consent " + gdprConsent + ", US privacy " + usPrivacy + ")");
    }

    public static void setLogLevel(int level) {
    }

    /** Ends the SDK, so the tests start each one afresh; a later initialize starts it again. */
    public static void destroy() {
        initialized = false;
    }
}
