package com.bridetor.core;

import android.app.Activity;

/**
 * The interstitial of the ad kit: shows one if it can, then runs onDone.
 */
public interface InterstitialAds {

    void show(Activity activity, Runnable onDone);
}
