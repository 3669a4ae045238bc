/*
 * Holds the config keys, tag and optional condition of one interstitial, and loads it through the
 * PrineRel SDK for a caller that has already checked isAllowed; load itself does no check.
 */
package lib.kit.admost;

import android.app.Activity;

import java.util.function.BooleanSupplier;

import lib.kit.config.RemoteConfig;
import prinerel.sdk.base.PrineRel;

/**
 * An interstitial slot: shown only when its enabled key is on and its condition holds.
 */
public class InterstitialAd {

    private final String enabledKey;
    private String appIdKey;
    private String zoneIdKey;
    private String tag;
    private BooleanSupplier condition;

    public InterstitialAd(String enabledKey) {
        this.enabledKey = enabledKey;
    }

    public InterstitialAd setKeys(String appIdKey, String zoneIdKey) {
        this.appIdKey = appIdKey;
        this.zoneIdKey = zoneIdKey;
        return this;
    }

    public InterstitialAd setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public InterstitialAd setCondition(BooleanSupplier condition) {
        this.condition = condition;
        return this;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Reads the config and runs the condition on every call, so a time condition such as
     * ContextUtils.timeCondition can switch an ad on later in the same run; a null condition
     * counts as met.
     */
    public boolean isAllowed() {
        return RemoteConfig.getBoolean(enabledKey) && (condition == null || condition.getAsBoolean());
    }

    public void load(Activity activity, PrineRel.AdListener listener) {
        AdPreferences.initNetwork(activity, appIdKey);
        PrineRel.getInstance().load(activity, PrineRel.INTERSTITIAL, RemoteConfig.getString(zoneIdKey), listener);
    }
}
