package com.bridetor.core;

import android.app.Activity;

import internal.admanager.ads.InterstitialAd;

/**
 * The default interstitial: the ad kit's change-background slot.
 */
public class InterstitialAdsImp implements InterstitialAds {

    @Override
    public void show(Activity activity, Runnable onDone) {
        new InterstitialAd(activity, new lib.kit.admost.InterstitialAd("change_background_inters_enabled")
                .setKeys("prinerel_app_id", "change_background_inters_id")).show(onDone);
    }
}
