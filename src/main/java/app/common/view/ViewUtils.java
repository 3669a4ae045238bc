package app.common.view;

import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {

    /**
     * Dims the view while it is pressed; the touch still reaches its click listener.
     */
    public static void applyTouchEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.setScaleX(0.9f);
                v.setScaleY(0.9f);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1f);
                v.setScaleY(1f);
            }
            return false;
        });
    }
}
