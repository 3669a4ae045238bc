package com.bridetor.photoeditor.features.brush;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.model.BrushSet;
import app.sticker.asset.DensityUtils;

/**
 * A layer over the picture that the finger paints on: lines in the brush colour or, with a magic
 * brush set, the set's pictures stamped along the path. The layer has the view's size.
 */
public class BrushDrawingView extends View {
    public Bitmap layer;
    public Canvas layerCanvas;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public BrushSet brushSet;
    public float stampSize;
    public float lastX, lastY;

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(DensityUtils.dpToPx(context, 8));
        stampSize = DensityUtils.dpToPx(context, 32);
    }

    public void setBrushColor(int color) {
        paint.setColor(color);
    }

    /** A magic brush set to stamp with, or null to paint lines. */
    public void setBrushSet(BrushSet brushSet) {
        this.brushSet = brushSet;
    }

    public Bitmap getLayer() {
        return layer;
    }

    public void clear() {
        if (layer != null) {
            layer.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(layer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (brushSet != null) {
                stamp(x, y);
            } else {
                layerCanvas.drawPoint(x, y, paint);
            }
            lastX = x;
            lastY = y;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (brushSet != null) {
                // A stamp each stampSize along the way from the last stamp.
                float length = (float) Math.hypot(x - lastX, y - lastY);
                while (length >= stampSize) {
                    lastX += (x - lastX) * stampSize / length;
                    lastY += (y - lastY) * stampSize / length;
                    stamp(lastX, lastY);
                    length -= stampSize;
                }
            } else {
                layerCanvas.drawLine(lastX, lastY, x, y, paint);
                lastX = x;
                lastY = y;
            }
        }
        invalidate();
        return true;
    }

    /** The set's next picture, stampSize wide, centred on (x, y). */
    public void stamp(float x, float y) {
        Bitmap brush = brushSet.nextBrush();
        float half = stampSize / 2f;
        float halfHeight = half * brush.getHeight() / brush.getWidth();
        layerCanvas.drawBitmap(brush, null, new RectF(x - half, y - halfHeight, x + half, y + halfHeight), null);
    }
}
