package com.bridetor.core;

import android.app.Activity;
import android.widget.LinearLayout;

import lib.kit.admost.BannerAd;

/**
 * The default banners: the ad kit's library banner slot, in both places.
 */
public class BannerAdsImp implements BannerAds {

    @Override
    public void loadTop(Activity activity, LinearLayout container) {
        new BannerAd(activity, container, "libs_prinerel_banner_enabled").load("prinerel_app_id", "libs_prinerel_banner_id");
    }

    @Override
    public void loadBottom(Activity activity, LinearLayout container) {
        loadTop(activity, container);
    }
}
