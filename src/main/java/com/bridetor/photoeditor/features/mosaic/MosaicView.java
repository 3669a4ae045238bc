/*
 * Keeps the layer, an editable copy of the source picture, and paints each stroke into it in
 * bitmap pixels; the view draws the layer fitted and centred. A touch-down adds a stroke to
 * strokes and clears undone, and each move extends that stroke's path and paints it onto the layer
 * at once. Cleared pixels cannot be brought back, so undo and redo rebuild the layer from the
 * source by replaying every remaining stroke in order, and render replays them once more onto a
 * fresh copy for saving.
 */
package com.bridetor.photoeditor.features.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the source picture over the effect view behind it. The finger paints strokes: a blur or
 * mosaic stroke cuts the source away so the effect shows through, a pattern stroke paints the
 * item's pattern. Strokes can be undone and redone.
 */
public class MosaicView extends View {

    /**
     * One finger stroke: its path and width are in the picture's pixels, not the screen's, so
     * replaying it onto a picture of the same size gives the same result at any zoom.
     */
    public static class Stroke {
        public final Path path = new Path();
        public final float width;
        public final MosaicAdapter.MosaicItem item;

        public Stroke(float width, MosaicAdapter.MosaicItem item) {
            this.width = width;
            this.item = item;
        }
    }

    /**
     * Strokes in the order they were drawn, the newest last; undo takes from the end and redo puts
     * back onto it.
     */
    public final List<Stroke> strokes = new ArrayList<>();
    public final List<Stroke> undone = new ArrayList<>();
    /**
     * Decoded pattern pictures by resource id, so each pattern is decoded once and reused by every
     * stroke that names it.
     */
    private final Map<Integer, Bitmap> patterns = new HashMap<>();
    private final Matrix toView = new Matrix(), toBitmap = new Matrix();
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap source, layer;
    private MosaicAdapter.MosaicItem item;
    private int brushSize = 25;
    private boolean showPreview;
    private Stroke current;

    public MosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewPaint.setStyle(Paint.Style.STROKE);
        previewPaint.setStrokeWidth(3);
        previewPaint.setColor(0xFFFFFFFF);
    }

    public void setImageBitmap(Bitmap source) {
        this.source = source;
        // A new picture drops the old history, since those strokes were drawn in the old picture's
        // pixels.
        strokes.clear();
        undone.clear();
        layer = paintLayer(source);
        requestLayout();
        invalidate();
    }

    public void setMosaicItem(MosaicAdapter.MosaicItem item) {
        this.item = item;
    }

    /** The brush width in screen pixels; a circle of that size shows until commitStroke. */
    public void setBrushBitmapSize(int size) {
        brushSize = size;
        showPreview = true;
        invalidate();
    }

    public void commitStroke() {
        showPreview = false;
        invalidate();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            // The removed stroke may have cleared pixels, so the layer is rebuilt from the source
            // with the strokes that remain.
            layer = paintLayer(source);
            invalidate();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            layer = paintLayer(source);
            invalidate();
        }
    }

    /**
     * The saved picture at the source's size: the painted source over the effect.
     */
    public Bitmap render(Bitmap source, Bitmap effect) {
        Bitmap result = effect.copy(Bitmap.Config.ARGB_8888, true);
        // The painted copy of source goes at the top-left of the effect copy, and its cleared
        // stroke areas let the effect show through; the strokes are replayed in the pixels of the
        // picture given to setImageBitmap.
        new Canvas(result).drawBitmap(paintLayer(source), 0, 0, null);
        return result;
    }

    private Bitmap paintLayer(Bitmap source) {
        // Each replay starts from an untouched copy, so the layer never carries pixels from a
        // stroke that has been undone.
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (Stroke stroke : strokes) {
            paint(canvas, stroke);
        }
        return result;
    }

    private void paint(Canvas canvas, Stroke stroke) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(stroke.width);
        // A pattern stroke fills its path with the pattern tiled from the bitmap origin; every
        // other mode clears the path to transparent.
        if (stroke.item.mode == MosaicAdapter.Mode.SHADER) {
            Bitmap pattern = patterns.computeIfAbsent(stroke.item.patternRes, res -> BitmapFactory.decodeResource(getResources(), res));
            paint.setShader(new BitmapShader(pattern, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        canvas.drawPath(stroke.path, paint);
    }

    /** Fits the picture in the view, centred. */
    private void fit() {
        // Worked each time because the view or the layer may have changed size: a 1000x500 layer
        // in a 500x500 view scales by 0.5 to 500x250 and is moved down 125 to centre it.
        toView.setRectToRect(new RectF(0, 0, layer.getWidth(), layer.getHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        toView.invert(toBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer == null) {
            return;
        }
        fit();
        // The fit matrix is undone by restore, so the preview circle is drawn in screen pixels in
        // the middle of the view.
        canvas.save();
        canvas.concat(toView);
        canvas.drawBitmap(layer, 0, 0, null);
        canvas.restore();
        if (showPreview) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, brushSize / 2f, previewPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layer == null || item == null) {
            return false;
        }
        fit();
        float[] point = {event.getX(), event.getY()};
        toBitmap.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The brush size is in screen pixels, so it is mapped into picture pixels: at a
                // fit scale of 0.5 a size of 25 becomes a stroke 50 wide.
                current = new Stroke(toBitmap.mapRadius(brushSize), item);
                current.path.moveTo(point[0], point[1]);
                // The stroke joins the history at touch-down, and a new stroke empties the redo
                // list so redo cannot bring back strokes from an older branch.
                strokes.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                current.path.lineTo(point[0], point[1]);
                break;
            // Up, cancel and extra-finger events change nothing but are still claimed, so the
            // gesture keeps coming to this view.
            default:
                return true;
        }
        // The whole path so far is drawn onto the layer again, so the stroke shows while it is
        // being drawn without rebuilding the layer.
        paint(new Canvas(layer), current);
        invalidate();
        return true;
    }
}
