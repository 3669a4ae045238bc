/*
 * Bridges the per-frame callback of a ValueAnimator to HighlightView.animateRect, so the rectangle
 * animation logic stays in the view and this object only carries its arguments.
 */
package app.aviary.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.adobe.creativesdk.aviary.widget.HighlightView;

/**
 * Holds the four animators of the rectangle's edges and the image view, all fixed at creation, and
 * passes them to the view's animateRect method on every frame.
 */
public final class HighlightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final HighlightView view;
    public final ValueAnimator leftAnimator;
    public final ValueAnimator topAnimator;
    public final ValueAnimator rightAnimator;
    public final ValueAnimator bottomAnimator;
    public final View imageView;

    /**
     * Stores each argument as given, with no checks. The fields are final, so using different
     * animators or a different image view needs a new listener.
     */
    public HighlightAnimationListener(HighlightView view, ValueAnimator leftAnimator, ValueAnimator topAnimator, ValueAnimator rightAnimator, ValueAnimator bottomAnimator, View imageView) {
        this.view = view;
        this.leftAnimator = leftAnimator;
        this.topAnimator = topAnimator;
        this.rightAnimator = rightAnimator;
        this.bottomAnimator = bottomAnimator;
        this.imageView = imageView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(HighlightView view, ValueAnimator leftAnimator, ValueAnimator topAnimator, ValueAnimator rightAnimator, ValueAnimator bottomAnimator, View imageView) {
        return new HighlightAnimationListener(view, leftAnimator, topAnimator, rightAnimator, bottomAnimator, imageView);
    }

    /**
     * The animator passed here is the one this listener is registered on. It reaches animateRect
     * as the last argument, separate from the four captured edge animators, so the view gets both
     * the driving frame and the per-edge animators.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.animateRect(leftAnimator, topAnimator, rightAnimator, bottomAnimator, imageView,
                animation);
    }
}
