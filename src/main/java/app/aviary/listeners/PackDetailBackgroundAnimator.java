/*
 * Forwards each animation frame, together with one ColorDrawable fixed at creation, to a static
 * helper on PackDetailLayout.
 */
package app.aviary.listeners;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;

import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

/**
 * Holds only the drawable, not a layout, because the target is PackDetailLayout's static
 * animateBackgroundAlpha method.
 */
public final class PackDetailBackgroundAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final ColorDrawable drawable;

    public PackDetailBackgroundAnimator(ColorDrawable drawable) {
        this.drawable = drawable;
    }

    public static ValueAnimator.AnimatorUpdateListener create(ColorDrawable drawable) {
        return new PackDetailBackgroundAnimator(drawable);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Because the helper is static, this call needs no layout instance. The same drawable
        // receives the update on every frame.
        PackDetailLayout.animateBackgroundAlpha(drawable, animation);
    }
}
