/*
 * Stand-in for the Ogury (Presage) ad SDK's core, under the SDK's own internal name: it starts
 * with the options the app gives and keeps its listener. No ad server is reachable here, so it
 * never holds or shows an ad.
 */
package com.ogury.ed.internal;

import ads.config.SdkListener;
import ads.core.StartOptions;
import ads.core.SdkVersion;

public final class ct {

    private StartOptions options;
    private SdkListener listener;

    public static String getVersion() {
        return SdkVersion.getVersionName();
    }

    /** Starts the SDK; without an asset key it stays off. */
    public void start(StartOptions options) {
        if (options.assetKey != null && !options.assetKey.isEmpty()) {
            this.options = options;
        }
    }

    public void setListener(SdkListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return options != null;
    }

    public boolean isEnabled() {
        return options != null;
    }

    public boolean isShowing() {
        return false;
    }
}
