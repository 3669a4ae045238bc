/*
 * Stand-in for the Adobe Creative SDK's blemish tool ("Remove object"; the SDK's own engine can't be
 * had): a tap on the picture (a tap on the margin around it is ignored) fills a round spot, as wide as the slider says, from the pixels around
 * it, so a small object on a plain background disappears.
 */
package com.adobe.creativesdk.aviary.panels;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.aviary.android.feather.sdk.R;

import editor.host.EditorContext;
import editor.panel.SliderPanel;

public class BlemishPanel extends SliderPanel {
    public BlemishPanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    @Override
    public ViewGroup createContainerView(LayoutInflater inflater, ViewGroup parent) {
        return (ViewGroup) inflater.inflate(R.layout.com_adobe_image_bottombar_panel_seekbar, parent, false);
    }

    @Override
    public void onCreate(Bitmap bitmap, Bundle bundle, PanelSaveState panelSaveState) {
        super.onCreate(bitmap, bundle, panelSaveState);
        applyVibration(slider);
    }

    @Override
    public void onSliderChanged(int progress, boolean fromUser) {
    }

    @Override
    public void onSliderStartTracking(int progress) {
    }

    @Override
    public void onSliderStopTracking(int progress) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float[] point = imagePoint(imageView, event);
            if (point[0] < 0 || point[1] < 0 || point[0] >= result.getWidth() || point[1] >= result.getHeight()) {
                return true;
            }
            int radius = Math.max(2, slider.getProgress() * Math.min(result.getWidth(), result.getHeight()) / 400);
            showResult(heal(result, Math.round(point[0]), Math.round(point[1]), radius));
        }
        return true;
    }

    /**
     * A copy of the picture where each pixel of the circle is blended from the pixels just outside
     * it: along its row and along its column, each pair weighed by how near the pixel lies.
     */
    static Bitmap heal(Bitmap source, int cx, int cy, int r) {
        int w = source.getWidth(), h = source.getHeight();
        int[] in = new int[w * h];
        source.getPixels(in, 0, w, 0, 0, w, h);
        int[] out = in.clone();
        for (int y = Math.max(0, cy - r); y <= Math.min(h - 1, cy + r); y++) {
            for (int x = Math.max(0, cx - r); x <= Math.min(w - 1, cx + r); x++) {
                int dx = x - cx, dy = y - cy;
                if (dx * dx + dy * dy > r * r) {
                    continue;
                }
                int half = (int) Math.sqrt(r * r - dy * dy) + 1;
                int left = Math.max(0, cx - half), right = Math.min(w - 1, cx + half);
                half = (int) Math.sqrt(r * r - dx * dx) + 1;
                int top = Math.max(0, cy - half), bottom = Math.min(h - 1, cy + half);
                int across = mix(in[y * w + left], in[y * w + right], (x - left) / (float) Math.max(1, right - left));
                int down = mix(in[top * w + x], in[bottom * w + x], (y - top) / (float) Math.max(1, bottom - top));
                out[y * w + x] = mix(across, down, 0.5f);
            }
        }
        Bitmap healed = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        healed.setPixels(out, 0, w, 0, 0, w, h);
        return healed;
    }

    private static int mix(int a, int b, float t) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int ca = a >>> shift & 0xff, cb = b >>> shift & 0xff;
            color |= Math.round(ca + (cb - ca) * t) << shift;
        }
        return color;
    }
}
