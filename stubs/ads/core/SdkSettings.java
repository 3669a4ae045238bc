/*
 * Stand-in for the Ogury SDK's settings: the key the app is known by (its package name here).
 */
package ads.core;

import android.content.Context;

public final class SdkSettings {

    public static final Provider PROVIDER = context -> new SdkSettings(context.getPackageName());

    private final String key;

    public SdkSettings(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public interface Provider {
        SdkSettings from(Context context);
    }
}
