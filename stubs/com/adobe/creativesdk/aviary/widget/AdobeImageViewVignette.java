/*
 * Stand-in for the Adobe Creative SDK's vignette view (not served by any reachable registry): its
 * control handles fade as the animator runs.
 */
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

public class AdobeImageViewVignette extends ImageView {
    public int handlesAlpha = 255;

    public AdobeImageViewVignette(Context context) {
        super(context);
    }

    public void animateHandlesAlpha(ValueAnimator animation) {
        handlesAlpha = (Integer) animation.getAnimatedValue();
        invalidate();
    }
}
