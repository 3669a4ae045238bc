/*
 * Loads one native-banner-typed ad into the caller's container through the PrineRel loader. The
 * enable and zone keys come from the caller, and the app id is read under the fixed key
 * prinerel_app_id.
 */
package com.bridetor.core;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.prinerel.PrineRelNativeLoader;

/**
 * The ad kit's native banner slot under the given keys.
 */
public class NativeBannerAdsImp implements NativeBannerAds {

    /**
     * Passed to the loader as they are, so one class serves any slot that has its own pair of
     * keys.
     */
    private final String enabledKey;
    private final String zoneIdKey;

    public NativeBannerAdsImp(String enabledKey, String zoneIdKey) {
        this.enabledKey = enabledKey;
        this.zoneIdKey = zoneIdKey;
    }

    @Override
    public void load(Activity activity, LinearLayout container) {
        new PrineRelNativeLoader(activity, container, enabledKey)
                .setType(PrineRelNativeLoader.NativeType.NATIVE_BANNER)
                .load("prinerel_app_id", zoneIdKey);
    }
}
