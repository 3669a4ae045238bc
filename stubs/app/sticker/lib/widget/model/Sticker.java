/*
 * Stand-in for the sticker library's Sticker model (a modified StickerView library that no registry
 * serves), written from the app's calls: a drawable placed on the StickerView by its own matrix,
 * optionally mirrored horizontally. Its size is the drawable's intrinsic size.
 */
package app.sticker.lib.widget.model;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private Drawable drawable;
    private boolean flipped;

    /** Maps the sticker's own box (0,0)-(width,height) into the StickerView. */
    public Matrix getMatrix() {
        return matrix;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    /** 0 (invisible) to 255 (opaque); kept by the drawable. */
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    public void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.save();
        canvas.concat(matrix);
        if (flipped) canvas.scale(-1f, 1f, width / 2f, height / 2f);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        canvas.restore();
    }
}
