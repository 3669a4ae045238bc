/*
 * Stand-in for SimpleCropView's CropImageView (com.isseiaoki:simplecropview), which no registry
 * serves, with only the members the crop dialog calls. It shows the picture fitted in the view
 * under a crop frame. A finger inside the frame moves it, near a corner resizes it, free or held to
 * a ratio. The picture turns by 90 degrees, and the framed part is cut at the picture's own size.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public enum CropMode { FREE }

    public enum RotateDegrees {
        ROTATE_90D(90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private static final float MIN_SIZE = 16;

    private final Paint shade = new Paint();
    private final Paint border = new Paint();
    private final float touchRadius;
    private Bitmap bitmap;
    /** The frame in the picture's pixels. */
    private final RectF frame = new RectF();
    /** Width over height, or 0 when free. */
    private float ratio;
    private int corner = -1;
    private boolean moving;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shade.setColor(0x99000000);
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        touchRadius = 24 * getResources().getDisplayMetrics().density;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetFrame();
    }

    /** FREE, the only mode, lets the frame take any ratio. */
    public void setCropMode(CropMode mode) {
        ratio = 0;
        resetFrame();
    }

    public void setCustomRatio(int width, int height) {
        ratio = width / (float) height;
        resetFrame();
    }

    public void rotateImage(RotateDegrees degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        resetFrame();
    }

    /**
     * The framed part of the picture, at the picture's resolution.
     */
    public Bitmap getCroppedBitmap() {
        Rect rect = new Rect();
        frame.round(rect);
        rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /** The largest frame of the ratio, centred on the picture. */
    private void resetFrame() {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        frame.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2,
                (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
        invalidate();
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    private float left() {
        return (getWidth() - bitmap.getWidth() * scale()) / 2;
    }

    private float top() {
        return (getHeight() - bitmap.getHeight() * scale()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        float scale = scale();
        canvas.save();
        canvas.translate(left(), top());
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        canvas.drawRect(0, 0, w, frame.top, shade);
        canvas.drawRect(0, frame.bottom, w, h, shade);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shade);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, shade);
        border.setStrokeWidth(2 / scale);
        canvas.drawRect(frame, border);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float scale = scale();
        float x = (event.getX() - left()) / scale, y = (event.getY() - top()) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = -1;
                // Corners 0 top left, 1 top right, 2 bottom left, 3 bottom right.
                for (int i = 0; i < 4; i++) {
                    float cx = i % 2 == 0 ? frame.left : frame.right, cy = i < 2 ? frame.top : frame.bottom;
                    if (Math.hypot(cx - x, cy - y) * scale < touchRadius) {
                        corner = i;
                    }
                }
                moving = corner < 0 && frame.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (corner >= 0) {
                    resize(x, y);
                } else if (moving) {
                    float dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, x - lastX));
                    float dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                }
                invalidate();
                break;
            default:
                corner = -1;
                moving = false;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /** Moves the dragged corner to (x, y), keeping the opposite corner, the ratio and the picture's bounds. */
    private void resize(float x, float y) {
        float ox = corner % 2 == 0 ? frame.right : frame.left, oy = corner < 2 ? frame.bottom : frame.top;
        int sx = corner % 2 == 0 ? -1 : 1, sy = corner < 2 ? -1 : 1;
        float roomX = sx < 0 ? ox : bitmap.getWidth() - ox, roomY = sy < 0 ? oy : bitmap.getHeight() - oy;
        float w = Math.min(Math.max((x - ox) * sx, MIN_SIZE), roomX);
        float h = ratio > 0 ? w / ratio : Math.min(Math.max((y - oy) * sy, MIN_SIZE), roomY);
        if (h > roomY) {
            h = roomY;
            w = h * ratio;
        }
        frame.set(Math.min(ox, ox + sx * w), Math.min(oy, oy + sy * h), Math.max(ox, ox + sx * w), Math.max(oy, oy + sy * h));
    }
}
