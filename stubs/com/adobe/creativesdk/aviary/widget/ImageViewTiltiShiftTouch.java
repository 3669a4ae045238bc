/*
 * Stand-in for the Adobe Creative SDK's tilt-shift view (the SDK's spelling; not served by any
 * reachable registry): its focus band fades as the animator runs.
 */
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

public class ImageViewTiltiShiftTouch extends ImageView {
    public float bandAlpha;

    public ImageViewTiltiShiftTouch(Context context) {
        super(context);
    }

    public void animateBandAlpha(ValueAnimator animation) {
        bandAlpha = (Float) animation.getAnimatedValue();
        invalidate();
    }
}
