/*
 * Animator update listener whose callback ignores every frame it receives, so registering it
 * changes nothing.
 */
package app.aviary.listeners;

import android.animation.ValueAnimator;

public class AnimatorListenerStub implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
