package com.bridetor.photoeditor.features.bodywarper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Warps the picture through a mesh laid over it: a drag pushes the mesh points near the finger
 * along the drag, the nearest ones the most, and the picture follows them. Compare mode shows the
 * picture unwarped.
 */
public class BodyWarper extends View {
    public static final int MESH = 24;
    /** The reach of a drag, as a share of the picture's shorter side. */
    public static final float REACH = 0.2f;

    private final Matrix toView = new Matrix(), toBitmap = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap bitmap;
    private float[] mesh;
    private boolean compareMode;
    private float lastX, lastY;

    public BodyWarper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new picture starts with an even mesh. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        mesh = new float[(MESH + 1) * (MESH + 1) * 2];
        for (int y = 0, i = 0; y <= MESH; y++) {
            for (int x = 0; x <= MESH; x++) {
                mesh[i++] = bitmap.getWidth() * x / (float) MESH;
                mesh[i++] = bitmap.getHeight() * y / (float) MESH;
            }
        }
        invalidate();
    }

    public void setCompareMode(boolean compareMode) {
        this.compareMode = compareMode;
        invalidate();
    }

    /** The warped picture at its own size; it can be made off the main thread. */
    public Bitmap getBitmap() {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmapMesh(bitmap, MESH, MESH, mesh.clone(), 0, null, 0, paint);
        return result;
    }

    /** Fits the picture in the view, centred. */
    private void fit() {
        toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        fit();
        canvas.concat(toView);
        if (compareMode) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        } else {
            canvas.drawBitmapMesh(bitmap, MESH, MESH, mesh, 0, null, 0, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        fit();
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            push(lastX, lastY, point[0] - lastX, point[1] - lastY);
            invalidate();
        }
        lastX = point[0];
        lastY = point[1];
        return true;
    }

    private void push(float x, float y, float dx, float dy) {
        float reach = REACH * Math.min(bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < mesh.length; i += 2) {
            double distance = Math.hypot(mesh[i] - x, mesh[i + 1] - y);
            if (distance < reach) {
                float weight = (float) Math.pow(1 - distance / reach, 2);
                mesh[i] += dx * weight;
                mesh[i + 1] += dy * weight;
            }
        }
    }
}
