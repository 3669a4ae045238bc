/*
 * Stand-in for the Adobe Creative SDK's crop highlight (not served by any reachable registry): the
 * crop rectangle and its outline colour, which animators move; the image view under it redraws.
 */
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

public class HighlightView {
    public final RectF rect = new RectF();
    public int color = Color.WHITE;

    /** Moves the rectangle to the four animators' values: left, top, right, bottom. */
    public void animateRect(ValueAnimator left, ValueAnimator top, ValueAnimator right, ValueAnimator bottom, View view, ValueAnimator animation) {
        rect.set((Float) left.getAnimatedValue(), (Float) top.getAnimatedValue(),
                (Float) right.getAnimatedValue(), (Float) bottom.getAnimatedValue());
        view.invalidate();
    }

    /** Fades the outline from the start colour to white. */
    public void animateColor(int red, int green, int blue, View view, ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        color = Color.rgb(Math.round(red + (255 - red) * f), Math.round(green + (255 - green) * f), Math.round(blue + (255 - blue) * f));
        view.invalidate();
    }
}
