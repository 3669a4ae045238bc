/*
 * Per-frame listener that keeps an Activity alongside a PackDetailLayout, so animateDim gets that
 * activity on each update of the animator it is attached to.
 */
package app.aviary.listeners;

import android.animation.ValueAnimator;
import android.app.Activity;

import com.adobe.creativesdk.aviary.widget.PackDetailLayout;

public final class PackDetailActivityAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final PackDetailLayout layout;
    public final Activity activity;

    /**
     * Keeps a strong reference to the activity for as long as the listener can be reached, for
     * example while it stays registered on an animator.
     */
    public PackDetailActivityAnimator(PackDetailLayout layout, Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    public static ValueAnimator.AnimatorUpdateListener create(PackDetailLayout layout, Activity activity) {
        return new PackDetailActivityAnimator(layout, activity);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame passes the captured activity and the running animator to animateDim.
        layout.animateDim(activity, animation);
    }
}
