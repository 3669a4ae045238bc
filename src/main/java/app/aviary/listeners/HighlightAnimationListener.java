/*
 * Animator update listener that captures a highlight view, four value animators and an image view
 * at construction, and on every frame passes them, together with the animator that is ticking, to
 * the view's B method.
 */
package app.aviary.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.adobe.creativesdk.aviary.widget.HighlightView;

public final class HighlightAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * All six fields are final, so the captured animators and image view stay fixed for the
     * listener's life; passing different ones needs a new listener.
     */
    public final HighlightView view;
    public final ValueAnimator anim;
    public final ValueAnimator animator;
    public final ValueAnimator animator2;
    public final ValueAnimator animator3;
    public final View imageView;

    public HighlightAnimationListener(HighlightView view, ValueAnimator anim, ValueAnimator animator, ValueAnimator animator2, ValueAnimator animator3, View imageView) {
        this.view = view;
        this.anim = anim;
        this.animator = animator;
        this.animator2 = animator2;
        this.animator3 = animator3;
        this.imageView = imageView;
    }

    public static ValueAnimator.AnimatorUpdateListener create(HighlightView view, ValueAnimator anim, ValueAnimator animator, ValueAnimator animator2, ValueAnimator animator3, View imageView) {
        return new HighlightAnimationListener(view, anim, animator, animator2, animator3, imageView);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Argument order matters: anim, animator, animator2, animator3 and imageView come first in
        // constructor order, and the animator that produced this frame goes last.
        view.B(anim, animator, animator2, animator3, imageView, animation);
    }
}
