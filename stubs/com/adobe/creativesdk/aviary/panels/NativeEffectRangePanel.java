/*
 * Stand-in for the Adobe Creative SDK's effect-with-strength panel (its native engine can't be had
 * here): the effect runs on the CPU, as a brightness scale, and its result becomes the panel's.
 */
package com.adobe.creativesdk.aviary.panels;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.adobe.creativesdk.aviary.internal.content.ToolEntry;
import com.adobe.creativesdk.aviary.internal.headless.moa.Moa;

import editor.host.EditorContext;

public class NativeEffectRangePanel extends AbstractPanel {
    public boolean previewing;

    public NativeEffectRangePanel(EditorContext editorContext, ToolEntry toolEntry) {
        super(editorContext, toolEntry);
    }

    @Override
    public ViewGroup getOptionView() {
        return null;
    }

    /** Runs the effect at a strength: the input's colours scaled by it. */
    public Object applyEffect(Moa.MoaJniIO io, float scale) {
        Bitmap out = Bitmap.createBitmap(io.input.getWidth(), io.input.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(io.input, 0, 0, paint);
        io.output = out;
        return out;
    }

    /** The effect ran, as a preview or for good. */
    public void onEffectApplied(Moa.MoaJniIO io, boolean preview, Boolean done) {
        previewing = preview;
        if (done && !preview) {
            result = io.output;
        }
    }

    /** An effect's picture is ready. */
    public void onEffectRendered(Bitmap rendered, Boolean done) {
        if (done) {
            result = rendered;
        }
    }
}
