/*
 * Per-frame listener that drives AdobeImageAdjustImageView.animateFlip with a Camera, a flip flag,
 * and a start and an end value, all fixed when the listener is created.
 */
package app.aviary.listeners;

import android.animation.ValueAnimator;
import android.graphics.Camera;

import com.adobe.creativesdk.aviary.widget.AdobeImageAdjustImageView;

public final class ImageAdjustFlipListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdobeImageAdjustImageView view;
    public final Camera camera;
    public final boolean flipped;
    /**
     * startValue and endValue are the bounds passed to animateFlip on every frame. They never
     * change after construction.
     */
    public final float startValue;
    public final float endValue;

    /**
     * Only the Camera reference is stored, so every frame works on the same Camera object the
     * caller passed in.
     */
    public ImageAdjustFlipListener(AdobeImageAdjustImageView view, Camera camera, boolean flipped, float startValue, float endValue) {
        this.view = view;
        this.camera = camera;
        this.flipped = flipped;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public static ValueAnimator.AnimatorUpdateListener create(AdobeImageAdjustImageView view, Camera camera, boolean flipped, float startValue, float endValue) {
        return new ImageAdjustFlipListener(view, camera, flipped, startValue, endValue);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame passes the same captured arguments to animateFlip, followed by the animator,
        // whose value changes from frame to frame.
        view.animateFlip(camera, flipped, startValue, endValue, animation);
    }
}
