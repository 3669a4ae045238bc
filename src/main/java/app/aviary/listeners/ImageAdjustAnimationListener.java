package app.aviary.listeners;

import android.animation.ValueAnimator;

import com.adobe.creativesdk.aviary.widget.AdobeImageAdjustImageView;

/**
 * Per-frame listener that gives each animation update to the view's animateRotation method.
 */
public final class ImageAdjustAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdobeImageAdjustImageView view;

    public ImageAdjustAnimationListener(AdobeImageAdjustImageView view) {
        this.view = view;
    }

    public static ValueAnimator.AnimatorUpdateListener create(AdobeImageAdjustImageView view) {
        return new ImageAdjustAnimationListener(view);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Called on every frame with the running animator, so animateRotation can read its current
        // value.
        view.animateRotation(animation);
    }
}
