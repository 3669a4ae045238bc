/*
 * Keeps shown, a copy of the effect with holes cut in it, which refresh rebuilds from the effect,
 * the sticker's mask placed by stickerMatrix and every stroke. The view draws it fitted and
 * centred, then the sticker's frame through the same matrix so the frame lines up with its hole.
 * Shape-mode touches change stickerMatrix and draw-mode touches add or extend strokes; both end in
 * refresh, so the holes are cut again from scratch on each event. All geometry is kept in the
 * effect's pixels, and getBitmap lays the result at the original's top-left corner.
 */
package com.bridetor.photoeditor.features.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import photo.editor.core.model.MaskFramePair;

/**
 * Shows the effect picture (grey or blurred) over the original behind it, with a hole in the shape
 * of the sticker's mask, so the original shows there. In shape mode (0) a finger moves the shape
 * and two fingers scale it. In draw mode (1) strokes widen the hole; they can be undone and redone.
 */
public class SplashView extends View {

    public static class Stroke {
        public final Path path = new Path();
        public final float width;

        public Stroke(float width) {
            this.width = width;
        }
    }

    public final List<Stroke> strokes = new ArrayList<>();
    public final List<Stroke> undone = new ArrayList<>();
    /**
     * Maps the mask's and the frame's pixels into the effect's pixels; touches in shape mode scale
     * and move it.
     */
    public final Matrix stickerMatrix = new Matrix();
    private final Matrix toView = new Matrix(), toBitmap = new Matrix();
    /**
     * DST_OUT removes the effect wherever the mask is opaque, in proportion to the mask's alpha,
     * leaving the hole.
     */
    private final Paint dstOut = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap effect, shown;
    private MaskFramePair sticker;
    private int mode, brushSize = 25;
    private boolean showPreview;
    private Stroke current;
    private float lastX, lastY, lastSpan;

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dstOut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        previewPaint.setStyle(Paint.Style.STROKE);
        previewPaint.setStrokeWidth(3);
        previewPaint.setColor(0xFFFFFFFF);
    }

    public void setImageBitmap(Bitmap effect) {
        this.effect = effect;
        // Before any effect, refresh does nothing; afterwards it rebuilds shown from the new
        // effect.
        refresh();
    }

    /** Puts the shape in the middle, at 60% of the picture's shorter side. */
    public void addSticker(MaskFramePair sticker) {
        this.sticker = sticker;
        Bitmap mask = sticker.getMask();
        // Needs the effect set first. The mask's longer side is made 60% of the effect's shorter
        // side: a 500x250 mask on a 1000x800 effect scales by 0.6 * 800 / 500 = 0.96, to 480x240.
        float scale = 0.6f * Math.min(effect.getWidth(), effect.getHeight()) / Math.max(mask.getWidth(), mask.getHeight());
        stickerMatrix.setScale(scale, scale);
        // Centring that example moves it by (1000 - 480) / 2 = 260 and (800 - 240) / 2 = 280;
        // setScale first drops any earlier move or scale.
        stickerMatrix.postTranslate((effect.getWidth() - mask.getWidth() * scale) / 2, (effect.getHeight() - mask.getHeight() * scale) / 2);
        refresh();
    }

    public MaskFramePair getSticker() {
        return sticker;
    }

    public void setCurrentSplashMode(int mode) {
        // Touch handling treats only 1 as draw mode; any other value moves and scales the shape.
        this.mode = mode;
    }

    /** The brush width in screen pixels; a circle of that size shows until applyBrushSize. */
    public void setBrushBitmapSize(int size) {
        brushSize = size;
        showPreview = true;
        invalidate();
    }

    public void applyBrushSize() {
        showPreview = false;
        invalidate();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            // Strokes only remove pixels, so undo rebuilds the holes from the effect with the
            // strokes that remain.
            refresh();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            refresh();
        }
    }

    /**
     * The saved picture at the original's size: the effect with its holes over the original.
     */
    public Bitmap getBitmap(Bitmap original) {
        Bitmap result = original.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(effectWithHoles(), 0, 0, null);
        return result;
    }

    private Bitmap effectWithHoles() {
        // A fresh copy each time means a moved or scaled shape leaves no hole at its old place.
        Bitmap result = effect.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        if (sticker != null) {
            canvas.drawBitmap(sticker.getMask(), stickerMatrix, dstOut);
        }
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setStyle(Paint.Style.STROKE);
        clear.setStrokeCap(Paint.Cap.ROUND);
        clear.setStrokeJoin(Paint.Join.ROUND);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (Stroke stroke : strokes) {
            // Widths are in effect pixels, mapped from the screen brush size when each stroke
            // began.
            clear.setStrokeWidth(stroke.width);
            canvas.drawPath(stroke.path, clear);
        }
        return result;
    }

    private void refresh() {
        if (effect != null) {
            // The whole effect is copied and cut again on each call, including every touch event.
            shown = effectWithHoles();
            invalidate();
        }
    }

    /** Fits the picture in the view, centred. */
    private void fit() {
        toView.setRectToRect(new RectF(0, 0, shown.getWidth(), shown.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shown == null) {
            return;
        }
        fit();
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(shown, 0, 0, null);
        if (sticker != null) {
            // The frame is drawn over the holes and sits on top of both the effect and the
            // original showing through.
            canvas.drawBitmap(sticker.getFrame(), stickerMatrix, null);
        }
        canvas.restore();
        if (showPreview) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, brushSize / 2f, previewPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown == null) {
            return false;
        }
        fit();
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        int action = event.getActionMasked();
        if (mode == 1) {
            if (action == MotionEvent.ACTION_DOWN) {
                // A screen brush of 25 at a fit scale of 0.5 gives a stroke 50 effect pixels wide.
                current = new Stroke(toBitmap.mapRadius(brushSize));
                current.path.moveTo(point[0], point[1]);
                // The stroke joins the history at touch-down, and a new stroke empties the redo
                // list.
                strokes.add(current);
                undone.clear();
            } else if (action == MotionEvent.ACTION_MOVE) {
                current.path.lineTo(point[0], point[1]);
                refresh();
            }
            return true;
        }
        // The distance between the first two fingers, in screen pixels; 0 when only one finger is
        // down.
        float span = event.getPointerCount() > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1)) : 0;
        // A lastSpan of 0 means the last event had one finger, so the first two-finger move only
        // records the span; after that, a span going from 200 to 220 scales by 1.1 about the first
        // finger's point.
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() > 1 && lastSpan > 0) {
            stickerMatrix.postScale(span / lastSpan, span / lastSpan, point[0], point[1]);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // A one-finger drag anywhere in the view moves the shape by the finger's change in
            // effect pixels.
            stickerMatrix.postTranslate(point[0] - lastX, point[1] - lastY);
        }
        // Stored on every event, touch-down too, so the next move is measured from the finger's
        // latest point.
        lastX = point[0];
        lastY = point[1];
        lastSpan = span;
        refresh();
        return true;
    }
}
