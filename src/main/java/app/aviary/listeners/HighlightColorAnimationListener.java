/*
 * Per-frame listener that gives HighlightView.animateColor three start colour channels and an
 * image view, all captured once, together with the running animator, so each frame's colour can be
 * worked out from a fixed starting point.
 */
package app.aviary.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.adobe.creativesdk.aviary.widget.HighlightView;

public final class HighlightColorAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final HighlightView view;
    public final int startRed;
    public final int startGreen;
    public final int startBlue;
    public final View imageView;

    public HighlightColorAnimationListener(HighlightView view, int startRed, int startGreen, int startBlue, View imageView) {
        this.view = view;
        this.startRed = startRed;
        this.startGreen = startGreen;
        this.startBlue = startBlue;
        this.imageView = imageView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(HighlightView view, int startRed, int startGreen, int startBlue, View imageView) {
        return new HighlightColorAnimationListener(view, startRed, startGreen, startBlue, imageView);
    }

    /**
     * The start channels stay the same for the listener's whole life. Only the animator argument
     * changes from one frame to the next.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animateColor(startRed, startGreen, startBlue, imageView, animation);
    }
}
