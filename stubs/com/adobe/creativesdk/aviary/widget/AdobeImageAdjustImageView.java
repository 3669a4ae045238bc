/*
 * Stand-in for the Adobe Creative SDK's rotate-and-flip view (not served by any reachable
 * registry): animators turn the picture or flip it around an axis through a Camera.
 */
package com.adobe.creativesdk.aviary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.widget.ImageView;

public class AdobeImageAdjustImageView extends ImageView {
    public float rotation;
    public final Matrix flip = new Matrix();

    public AdobeImageAdjustImageView(Context context) {
        super(context);
    }

    /** Turns the picture to the animated angle. */
    public void animateRotation(ValueAnimator animation) {
        rotation = (Float) animation.getAnimatedValue();
        setRotation(rotation);
    }

    /** Flips the picture between two angles, around the vertical axis or the horizontal one. */
    public void animateFlip(Camera camera, boolean horizontal, float start, float end, ValueAnimator animation) {
        float angle = start + (end - start) * animation.getAnimatedFraction();
        camera.save();
        if (horizontal) {
            camera.rotateY(angle);
        } else {
            camera.rotateX(angle);
        }
        camera.getMatrix(flip);
        camera.restore();
        setImageMatrix(flip);
        invalidate();
    }
}
