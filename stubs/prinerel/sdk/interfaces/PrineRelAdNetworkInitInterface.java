/*
 * Stand-in for the PrineRel mediation's base of a network's start adapter: the ad types it serves
 * and whether it was started.
 */
package prinerel.sdk.interfaces;

import android.app.Activity;

public abstract class PrineRelAdNetworkInitInterface {

    public final String[] adTypes;
    private boolean initialized;

    public PrineRelAdNetworkInitInterface(boolean needsActivity, int minAndroidVersion, int maxAndroidVersion, boolean isTestOnly, String... adTypes) {
        this.adTypes = adTypes;
    }

    public void setAsInitialized() {
        initialized = true;
    }

    public abstract String getVersion();

    public abstract void initialize(Activity activity, String[] parameters);

    public abstract String getAdapterVersion();

    public abstract String getMinSdkVersion();
}
