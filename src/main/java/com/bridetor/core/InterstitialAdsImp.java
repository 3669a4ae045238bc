package com.bridetor.core;

import android.app.Activity;

import internal.admanager.editor.PhotoEditorModule;

/**
 * The default interstitial: the ad kit's slot under the given keys, the change-background slot
 * unless told otherwise.
 */
public class InterstitialAdsImp implements InterstitialAds {

    private final String enabledKey;
    private final String zoneIdKey;

    public InterstitialAdsImp() {
        this("change_background_inters_enabled", "change_background_inters_id");
    }

    public InterstitialAdsImp(String enabledKey, String zoneIdKey) {
        this.enabledKey = enabledKey;
        this.zoneIdKey = zoneIdKey;
    }

    @Override
    public void show(Activity activity, Runnable onDone) {
        new PhotoEditorModule.InterstitialAds(enabledKey, zoneIdKey).with(activity).build().show(onDone);
    }
}
