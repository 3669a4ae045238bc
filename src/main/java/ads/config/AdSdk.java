/*
 * Static facade that forwards every call to one shared static sdk object, so all callers reach the
 * same state; init wraps its context and asset key in StartOptions and hands them to load.
 */
package ads.config;

import android.content.Context;

import com.ogury.ed.internal.ct;

import ads.core.StartOptions;

public final class AdSdk {

    public static final AdSdk INSTANCE = new AdSdk();
    public static ct sdk = new ct();

    public final static String getVersion() {
        return ct.getVersion();
    }

    public final static void init(Context context, String assetKey) {
        load(new StartOptions(context, assetKey));
    }

    public static void load(StartOptions options) {
        sdk.start(options);
    }

    public static boolean isReady() {
        return sdk.isReady();
    }

    public static boolean isEnabled() {
        return sdk.isEnabled();
    }

    public static boolean isShowing() {
        return sdk.isShowing();
    }

    /**
     * Although this is an instance method, it sets the listener on the shared static sdk.
     */
    public final void setListener(SdkListener listener) {
        sdk.setListener(listener);
    }
}
