/*
 * Stand-in for the Adobe Creative SDK's blur tool ("Blur background"; the SDK's GL engine can't be
 * had): the finger marks the areas to blur on the render instance's surface, the slider sets how
 * strongly, and the marked areas are blurred on the CPU.
 */
package com.adobe.creativesdk.aviary.panels;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;

import app.core.editor.image.BitmapBlur;
import editor.host.EditorContext;
import editor.panel.SliderGLPanel;

public class BlurPanel extends SliderGLPanel implements View.OnTouchListener {
    private boolean[] mask;
    private Bitmap blurred;
    private float lastX, lastY;

    public BlurPanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    @Override
    public void onCreate(Bitmap bitmap, Bundle bundle, PanelSaveState panelSaveState) {
        super.onCreate(bitmap, bundle, panelSaveState);
        applyVibration(slider);
        mask = new boolean[bitmap.getWidth() * bitmap.getHeight()];
        // Nothing can be marked until the surface shows the picture.
        setEnabled(false);
    }

    @Override
    public void onOptionsReady(boolean reset) {
        blurred = BitmapBlur.blur(bitmap, slider.getProgress() / 10f);
        getGLTextureView().setOnTouchListener(this);
        setEnabled(true);
    }

    @Override
    public void onSliderChanged(int progress, boolean fromUser) {
    }

    @Override
    public void onSliderStartTracking(int progress) {
    }

    @Override
    public void onSliderStopTracking(int progress) {
        blurred = BitmapBlur.blur(bitmap, progress / 10f);
        render();
    }

    @Override
    public void onDeactivate() {
        getGLTextureView().setOnTouchListener(null);
        super.onDeactivate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float[] point = imagePoint(getGLTextureView(), event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = point[0];
            lastY = point[1];
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            mark(lastX, lastY, point[0], point[1]);
            lastX = point[0];
            lastY = point[1];
            render();
        }
        return true;
    }

    /** Marks the stroke from one point to the next with a round brush a tenth of the picture wide. */
    private void mark(float x0, float y0, float x1, float y1) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int r = Math.max(1, Math.min(w, h) / 10);
        int steps = (int) Math.ceil(Math.hypot(x1 - x0, y1 - y0) / r * 2) + 1;
        for (int s = 0; s < steps; s++) {
            float t = steps == 1 ? 0 : s / (float) (steps - 1);
            int cx = Math.round(x0 + (x1 - x0) * t), cy = Math.round(y0 + (y1 - y0) * t);
            for (int y = Math.max(0, cy - r); y <= Math.min(h - 1, cy + r); y++) {
                for (int x = Math.max(0, cx - r); x <= Math.min(w - 1, cx + r); x++) {
                    if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                        mask[y * w + x] = true;
                    }
                }
            }
        }
    }

    /** Draws the picture, blurred where marked, on the surface and keeps it as the result. */
    private void render() {
        if (!anyMarked()) {
            return;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h], soft = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blurred.getPixels(soft, 0, w, 0, 0, w, h);
        for (int p = 0; p < pixels.length; p++) {
            if (mask[p]) {
                pixels[p] = soft[p];
            }
        }
        result = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        getGLTextureView().setImageBitmap(result);
    }

    private boolean anyMarked() {
        for (boolean marked : mask) {
            if (marked) {
                return true;
            }
        }
        return false;
    }
}
