package app.aviary.listeners;

import android.animation.ValueAnimator;

import com.adobe.creativesdk.aviary.widget.AdobeImageViewVignette;

/**
 * Per-frame listener that gives each animation update to the vignette's animateHandlesAlpha method.
 */
public final class VignetteAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdobeImageViewVignette vignette;

    public VignetteAnimationListener(AdobeImageViewVignette vignette) {
        this.vignette = vignette;
    }

    public static ValueAnimator.AnimatorUpdateListener create(AdobeImageViewVignette vignette){
        return new VignetteAnimationListener(vignette);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Called on every frame with the running animator, so animateHandlesAlpha can read its
        // current value.
        vignette.animateHandlesAlpha(animation);
    }
}
