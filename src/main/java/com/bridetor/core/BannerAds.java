package com.bridetor.core;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The banners of a screen of the ad kit, above and below its content.
 */
public interface BannerAds {

    void loadTop(Activity activity, LinearLayout container);

    void loadBottom(Activity activity, LinearLayout container);
}
