package app.aviary.listeners;

import android.animation.ValueAnimator;

import com.adobe.creativesdk.aviary.widget.ImageViewTiltiShiftTouch;

/**
 * Per-frame listener that gives each animation update to the touch view's animateBandAlpha method.
 */
public final class TiltShiftAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageViewTiltiShiftTouch touch;

    public TiltShiftAnimationListener(ImageViewTiltiShiftTouch view) {
        this.touch = view;
    }

    public static ValueAnimator.AnimatorUpdateListener create(ImageViewTiltiShiftTouch view) {
        return new TiltShiftAnimationListener(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Called on every frame with the running animator, so animateBandAlpha can read its current
        // value.
        touch.animateBandAlpha(animation);
    }
}
