/*
 * Stand-in for the Adobe Creative SDK's GL texture view (not served by any reachable registry): the
 * render instance's surface, here a plain image view that shows the frames the render instance
 * draws on the CPU; attached again after a detach, its surface counts as restored.
 */
package com.adobe.creativesdk.aviary.opengl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class AviaryGLTextureView extends ImageView {

    /** Told when the surface is pressed and let go; answers whether it took the touch. */
    public interface OnPressListener {
        boolean onPressChanged(View view);
    }

    private final Runnable onRestored;
    private boolean detached;

    public AviaryGLTextureView(Context context, Runnable onRestored) {
        super(context);
        this.onRestored = onRestored;
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (detached) {
            onRestored.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }
}
