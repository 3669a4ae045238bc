/*
 * Lets the user trace a freehand region, or drag out a circle or square, over a zoomable image,
 * and reports the result as a Path in source-image coordinates. Touches go from onTouch to
 * onTouchEvent, which picks the magnifier corner and passes single-finger events to
 * handleDrawTouch. That method stores sampled points in source coordinates, so they stay fixed to
 * the image as it pans or zooms. onDraw maps the points back to view coordinates for a dashed
 * outline and a corner magnifier. On finger lift the shape goes to the PathListener and all
 * gesture state is cleared. onReady has to run before the magnifier can show, because it creates
 * the overlay bitmap and its shader.
 */
package com.bridetor.image_cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import app.crop.PathListener;

import java.util.ArrayList;
import java.util.List;

public final class FreehandView extends SubsamplingScaleImageView implements View.OnTouchListener {

    /**
     * Applies to every selector type, because the count is checked before the type branch: a
     * gesture needs at least 11 stored points before anything is delivered.
     */
    private final static int MIN_POINTS_BEFORE_DRAWING = 10;

    /**
     * Drawn on top of outlinePaint's wider white dashes, so the tinted dashes show a white border.
     */
    private final Paint markerPaint;
    private final Paint outlinePaint;
    /**
     * Receives the BitmapShader over the overlay bitmap in onReady. Until then it has no shader,
     * and the magnifier is skipped.
     */
    private final Paint magnifierPaint;
    private final Paint shadowPaint;
    private final Paint dotPaint;
    /**
     * Reused by onDraw on every frame instead of allocating a new path.
     */
    private final Path path;

    /**
     * Tells which top corner the magnifier is drawn in. zoomLeft draws it top-left and zoomRight
     * top-right.
     */
    private boolean zoomLeft;
    private boolean zoomRight;

    private SelectorType selectorType = SelectorType.Freehand;

    /**
     * Both are in view coordinates and are null between gestures. lastPoint moves only when a new
     * point is stored.
     */
    private PointF startPoint;
    private PointF lastPoint;
    /**
     * The latest move position in view coordinates. The magnifier centres its view on it.
     */
    private PointF touchPoint = new PointF();

    private boolean drawing;
    private PathListener drawFinishedListener;
    /**
     * Source-image coordinates, starting with the down position. The list is null outside an
     * active gesture.
     */
    private List<PointF> points;

    private float zoomRadius;
    private float zoomOutlineWidth;
    private float zoomFactor;
    private float zoomMargin;
    /**
     * Side of the square corner area that the magnifier occupies. For example, radius 50, outline
     * 2 and margin 8 give (2+8+50)*2 = 120 px.
     */
    private float zoomBoxSize;
    /**
     * Draws into the bitmap that magnifierPaint's shader samples. It is null until onReady.
     */
    private Canvas overlayCanvas;

    /**
     * Density in dpi divided by 60 and truncated. For example, 480 dpi gives 8 and 160 dpi gives
     * 2. It sets stroke widths and the distance thresholds.
     */
    private int densityScale;

    /**
     * Scratch points reused by onDraw to convert coordinates without allocating.
     */
    private final PointF convertedPoint = new PointF();
    private PointF lastViewPoint = new PointF();

    /**
     * Construct a new view instance.
     *
     * @param context Context.
     * @param attr    Attributes.
     */
    public FreehandView(Context context, AttributeSet attr) {
        super(context, attr);

        this.markerPaint = new Paint();
        this.outlinePaint = new Paint();
        this.magnifierPaint = new Paint();
        this.shadowPaint = new Paint();
        this.dotPaint = new Paint();
        this.path = new Path();

        this.setOnTouchListener(this);

        this.densityScale = (int) (getResources().getDisplayMetrics().densityDpi / 60f);

        this.zoomFactor = 1.5f;
        this.zoomRadius = context.getResources().getDimension(R.dimen.adm_cropper_zoom_radius);
        this.zoomOutlineWidth = context.getResources().getDimension(R.dimen.adm_cropper_zoom_outline_width);
        this.zoomMargin = context.getResources().getDimension(R.dimen.adm_cropper_zoom_margin);
        this.zoomBoxSize = (zoomOutlineWidth + zoomMargin + zoomRadius) * 2;
        // Assigned here, before onReady passes it to the shader, although the field is declared
        // further down.
        shaderMatrix = new Matrix();

        // Dashes of 10 px on and 20 px off, shared by both outline paints so their dashes line up.
        DashPathEffect dashes = new DashPathEffect(new float[]{10, 20}, 0);

        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeCap(Paint.Cap.ROUND);
        markerPaint.setStrokeWidth(densityScale);
        markerPaint.setColor(ContextCompat.getColor(context, R.color.adm_cropper_freehandMarker));
        markerPaint.setPathEffect(dashes);

        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        // 1.4 times wider than the marker stroke, so white shows on both sides of the coloured
        // dashes.
        outlinePaint.setStrokeWidth(densityScale * 1.4F);
        outlinePaint.setColor(ContextCompat.getColor(context, android.R.color.white));
        outlinePaint.setPathEffect(dashes);

        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // Alpha 50 of 255 gives a faint shadow disc behind the magnifier.
        shadowPaint.setAlpha(50);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.WHITE);

        magnifierPaint.setAntiAlias(true);
    }

    private Matrix shaderMatrix;

    /**
     * Builds a circle or square path spanning the starting point and the last touched point.
     *
     * @param type      Selector type.
     * @param mapToFile Whether the view coordinates should be mapped to source image coordinates.
     * @return Returns a new path.
     */
    private Path createSelectorPath(SelectorType type, boolean mapToFile) {
        Path result = new Path();

        // With mapToFile false, plain copies are used so the start and last fields are left
        // untouched.
        PointF firstPoint = mapToFile ? this.viewToSourceCoord(new PointF(this.startPoint.x, this.startPoint.y)) : new PointF(this.startPoint.x, this.startPoint.y);
        PointF lastPoint = mapToFile ? this.viewToSourceCoord(new PointF(this.lastPoint.x, this.lastPoint.y)) : new PointF(this.lastPoint.x, this.lastPoint.y);

        RectF rec;
        // Orders the two corners so that left is below right and top is below bottom. For example,
        // start (40,10) with last (10,30) takes the third branch and gives RectF(10,10,40,30).
        if ((firstPoint.x < lastPoint.x) && (firstPoint.y < lastPoint.y))
            rec = new RectF(firstPoint.x, firstPoint.y, lastPoint.x, lastPoint.y);
        else if ((firstPoint.x < lastPoint.x) && (firstPoint.y > lastPoint.y))
            rec = new RectF(firstPoint.x, lastPoint.y, lastPoint.x, firstPoint.y);
        else if ((firstPoint.x > lastPoint.x) && (firstPoint.y < lastPoint.y))
            rec = new RectF(lastPoint.x, firstPoint.y, firstPoint.x, lastPoint.y);
        else
            rec = new RectF(lastPoint.x, lastPoint.y, firstPoint.x, firstPoint.y);

        // Any other type, such as Freehand, leaves the result empty.
        if (type == SelectorType.Circle)
            result.addOval(rec, Path.Direction.CW);
        else if (type == SelectorType.Square)
            result.addRect(rec, Path.Direction.CW);

        return result;
    }

    /**
     * Handles the drawing of paths on the custom view.
     *
     * @param event Touch data.
     */
    private boolean handleDrawTouch(MotionEvent event) {
        // Returning false lets onTouchEvent pass the event to the base view while the image is
        // still loading.
        if (!this.isReady()) {
            android.util.Log.v("FreeHand", "Not Ready");
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing down only records the start point. Nothing is stored or drawn until the
                // first move.
                this.startPoint = new PointF(event.getX(), event.getY());
                this.lastPoint = new PointF(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                touchPoint.set(event.getX(), event.getY());
                if (this.startPoint != null) {
                    this.drawing = true;
                    // Minimum movement, in view pixels, before a new point is stored. For example,
                    // densityScale 8 at scale 2 gives 16/2 = 8 px.
                    float error = (this.densityScale * 2) / this.getScale();
                    float dx = Math.abs(event.getX() - this.lastPoint.x);
                    float dy = Math.abs(event.getY() - this.lastPoint.y);

                    // The first move seeds the list with the down position, converted to source
                    // coordinates.
                    if (points == null) {
                        points = new ArrayList<>();
                        points.add(viewToSourceCoord(startPoint));
                    }

                    // A point is stored only when it is far enough from the last stored point on
                    // either axis, and only then does lastPoint advance.
                    if (dx >= error || dy >= error) {
                        points.add(viewToSourceCoord(event.getX(), event.getY()));
                        this.lastPoint.set(event.getX(), event.getY());
                    }

                    this.invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                android.util.Log.v("FreeHand", "Pointer Up");
                // A cancelled gesture delivers no path; it only resets the state below.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && this.drawFinishedListener != null && points != null) {
                    android.util.Log.v("FreeHand", "this.onDrawFinishedListener == null || (list = this.sPoints) == null)");
                    // Taps and short strokes that produce 10 or fewer points deliver nothing.
                    if (points.size() <= MIN_POINTS_BEFORE_DRAWING) {
                        android.util.Log.v("FreeHand", "list.size() = " + points.size() + " <= this.MIN_POINTS_BEFORE_DRAWING");
                    } else {
                        if (this.selectorType == SelectorType.Freehand) {
                            // Built directly from the stored points, so the delivered path is
                            // already in source coordinates.
                            Path drawPath = new Path();

                            //Path start
                            PointF mappedPoint = points.get(0);
                            drawPath.moveTo(mappedPoint.x, mappedPoint.y);

                            PointF nextMappedPoint;
                            PointF previousMappedPoint = mappedPoint;

                            for (int index = 1, count = points.size(); index < count; index++) {
                                nextMappedPoint = points.get(index);
                                // The control point is the midpoint of the two ends, so each
                                // segment runs straight between consecutive stored points.
                                drawPath.quadTo((previousMappedPoint.x + nextMappedPoint.x) / 2,
                                        (previousMappedPoint.y + nextMappedPoint.y) / 2,
                                        nextMappedPoint.x,
                                        nextMappedPoint.y);
                                previousMappedPoint = nextMappedPoint;
                            }

                            //Path end
                            drawPath.quadTo((mappedPoint.x + previousMappedPoint.x) / 2,
                                    (mappedPoint.y + previousMappedPoint.y) / 2,
                                    mappedPoint.x,
                                    mappedPoint.y);

                            this.drawFinishedListener.onPath(drawPath);
                        } else {
                            // For circle and square, the shape is delivered only if the drag
                            // covered at least five times densityScale view pixels on either axis.
                            // For example, densityScale 8 needs 40 px.
                            float dx = Math.abs(this.startPoint.x - lastPoint.x);
                            float dy = Math.abs(this.startPoint.y - lastPoint.y);

                            if (dx >= this.densityScale * 5 || dy >= this.densityScale * 5) {
                                // Mapped to source coordinates so it matches the freehand output.
                                this.drawFinishedListener.onPath(this.createSelectorPath(this.selectorType, true));
                            }
                        }
                    }
                }
                // State is reset after every lift or cancel, whether or not a path was delivered,
                // so the next touch starts a fresh selection.
                this.invalidate();
                this.drawing = false;
                // Clearing lastPoint and startPoint also stops onDraw's circle or square branch
                // from drawing after the gesture.
                this.lastPoint = null;
                this.startPoint = null;
                this.clearPoints();
                break;
        }

        return true;
    }

    /**
     * Sets the given callback which is called when the user has defined their region.
     *
     * @param listener Listener.
     */
    public final void setOnDrawFinishedListener(PathListener listener) {
        this.drawFinishedListener = listener;
    }

    /**
     * Clears all points made during the current session.
     */
    private void clearPoints() {
        // Setting the list to null marks that no gesture is active. The invalidate removes the
        // outline from the screen.
        this.points = null;
        this.invalidate();
    }

    /**
     * Sets the {@link SelectorType} which defines the style of the overlay.
     *
     * @param selectorType Selector type.
     */
    public final void setSelectorType(SelectorType selectorType) {
        this.selectorType = selectorType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn over the image until it has loaded.
        if (isReady()) {
            if (selectorType == SelectorType.Freehand) {
                if (points == null) return;
                int pointCount = points.size();
                if (pointCount >= 2) {
                    path.reset();
                    // Append points to the path while converting to the on-canvas location.
                    PointF point = points.get(0);
                    // The stored source coordinates are converted back to view coordinates on
                    // every frame, so the outline follows panning and zooming.
                    sourceToViewCoord(point.x, point.y, lastViewPoint);
                    path.moveTo(lastViewPoint.x, lastViewPoint.y);
                    for (int i = 1; i < pointCount; i++) {
                        point = points.get(i);
                        sourceToViewCoord(point.x, point.y, convertedPoint);
                        // Uses the previous point as the control point and ends at the midpoint of
                        // it and the next point. The curve passes through midpoints, so the drawn
                        // line stops at the midpoint of the last two points.
                        path.quadTo(lastViewPoint.x, lastViewPoint.y, (lastViewPoint.x + convertedPoint.x) / 2, (lastViewPoint.y + convertedPoint.y) / 2);
                        lastViewPoint.set(convertedPoint);
                    }
                    canvas.drawPath(path, outlinePaint);
                    canvas.drawPath(path, markerPaint);
                    if (zoomLeft || zoomRight) {
                        if (overlayCanvas != null) {
                            // Redraws the image and outline into the overlay bitmap, so the
                            // magnifier samples the current frame.
                            super.onDraw(overlayCanvas);
                            overlayCanvas.drawPath(path, outlinePaint);
                            overlayCanvas.drawPath(path, markerPaint);
                        }

                        if (zoomLeft) {
                            Shader shader = magnifierPaint.getShader();
                            if (shader != null) {
                                shaderMatrix.reset();
                                // Scales by zoomFactor around the touch point, then shifts the
                                // touch point to the top-left magnifier centre c = radius +
                                // outline + margin. For example, touch (300,400) with c = 60 is
                                // shifted by (-240,-340) and lands at (60,60).
                                shaderMatrix.postScale(zoomFactor, zoomFactor, touchPoint.x, touchPoint.y);
                                shaderMatrix.postTranslate(-(touchPoint.x - zoomRadius - zoomOutlineWidth - zoomMargin), -(touchPoint.y - zoomRadius - zoomOutlineWidth - zoomMargin));
                                shader.setLocalMatrix(shaderMatrix);
                                // Draws the shadow disc, one outline width larger than the
                                // magnifier, then the magnified image.
                                canvas.drawCircle(zoomRadius + zoomOutlineWidth + zoomMargin, zoomRadius + zoomOutlineWidth + zoomMargin, zoomRadius + zoomOutlineWidth, shadowPaint);
                                canvas.drawCircle(zoomRadius + zoomOutlineWidth + zoomMargin, zoomOutlineWidth + zoomRadius + zoomMargin, zoomRadius, magnifierPaint);

                                dotPaint.setColor(Color.BLACK);
                                // A black dot with a white dot on top marks the touch point at the
                                // magnifier centre. The colour is reset before each dot because
                                // dotPaint is shared.
                                canvas.drawCircle(zoomRadius + zoomOutlineWidth + zoomMargin, zoomRadius + zoomOutlineWidth + zoomMargin, zoomOutlineWidth * 1.2f, dotPaint);

                                dotPaint.setColor(Color.WHITE);
                                canvas.drawCircle(zoomRadius + zoomOutlineWidth + zoomMargin, zoomRadius + zoomOutlineWidth + zoomMargin, zoomOutlineWidth, dotPaint);
                            }
                        }

                        if (zoomRight) {
                            Shader shader = magnifierPaint.getShader();
                            if (shader != null) {
                                shaderMatrix.reset();
                                shaderMatrix.postScale(zoomFactor, zoomFactor, touchPoint.x, touchPoint.y);
                                // Same mapping as the left corner, except the horizontal shift
                                // puts the touch point at getWidth() - c, the top-right centre.
                                shaderMatrix.postTranslate(getWidth() - (touchPoint.x + zoomRadius + zoomOutlineWidth + zoomMargin), -(touchPoint.y - zoomRadius - zoomOutlineWidth - zoomMargin));
                                shader.setLocalMatrix(shaderMatrix);
                                canvas.drawCircle(getWidth() + (-zoomRadius - zoomOutlineWidth - zoomMargin), zoomRadius + zoomOutlineWidth + zoomMargin, zoomRadius + zoomOutlineWidth, shadowPaint);
                                canvas.drawCircle(getWidth() + (-zoomRadius - zoomOutlineWidth - zoomMargin), zoomOutlineWidth + zoomRadius + zoomMargin, zoomRadius, magnifierPaint);

                                dotPaint.setColor(Color.BLACK);
                                canvas.drawCircle(getWidth() + (-zoomRadius - zoomOutlineWidth - zoomMargin), zoomRadius + zoomOutlineWidth + zoomMargin, zoomOutlineWidth * 1.2f, dotPaint);

                                dotPaint.setColor(Color.WHITE);
                                canvas.drawCircle(getWidth() + (-zoomRadius - zoomOutlineWidth - zoomMargin), zoomRadius + zoomOutlineWidth + zoomMargin, zoomOutlineWidth, dotPaint);
                            }
                        }
                    }
                }
            } else {
                // Draw the circle or square selector
                if (this.startPoint == null || this.lastPoint == null) return;
                // Built in view coordinates straight from the start and last points, so the
                // rectangle tracks the finger without conversion.
                Path selectorPath = this.createSelectorPath(this.selectorType, false);
                canvas.drawPath(selectorPath, this.outlinePaint);
                canvas.drawPath(selectorPath, this.markerPaint);
            }
        }
    }

    @Override
    protected void onReady() {
        super.onReady();
        // The bitmap matches the view size, so the overlay and the shader share view coordinates.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas(bitmap);
        // CLAMP repeats the edge pixels when the magnified area reaches past the bitmap's edge.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        magnifierPaint.setShader(shader);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each size change resets the zoom and re-centres the image.
        resetScaleAndCenter();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Sends events from the listener through the same handling as direct touch events.
        return onTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (points != null && !drawing) {
            return super.onTouchEvent(event);
        }

        boolean eventCaptured = false;
        // One finger draws. Two or more turn off the magnifier and go to the base view for pinch
        // and pan.
        if (event.getPointerCount() == 1) {
            // A finger in the top-left box moves the magnifier to the right corner, and one in the
            // top-right box moves it to the left, so the finger does not cover it. Elsewhere the
            // current side is kept, with left as the default.
            if (event.getX() <= zoomBoxSize && event.getY() <= zoomBoxSize) {
                this.zoomLeft = false;
                this.zoomRight = true;
            } else if (event.getX() >= getWidth() - zoomBoxSize && event.getY() <= zoomBoxSize) {
                this.zoomRight = false;
                this.zoomLeft = true;
            } else if (!zoomLeft && !zoomRight) {
                this.zoomLeft = true;
            }
            eventCaptured = handleDrawTouch(event);
        } else {
            zoomLeft = false;
            zoomRight = false;
        }

        // Events not taken for drawing, such as those before the image is ready or multi-finger
        // ones, go to the base view. False is returned only if it also declines them.
        if (!eventCaptured && !super.onTouchEvent(event)) {
            return false;
        }

        return true;
    }

}
