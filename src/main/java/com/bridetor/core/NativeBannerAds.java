package com.bridetor.core;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The native banner of a screen of the ad kit.
 */
public interface NativeBannerAds {

    void load(Activity activity, LinearLayout container);
}
