/*
 * Stand-in for the SimpleRatingBar library's ScaleRatingBar (JitPack only): the plain star bar of
 * BaseRatingBar, without the library's per-star scale effect.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
