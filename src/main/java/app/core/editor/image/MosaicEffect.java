package app.core.editor.image;

import android.graphics.Bitmap;

public class MosaicEffect {
    /** Blocks per side along the picture's longer side. */
    public static final int BLOCKS = 40;

    /**
     * A new pixelated picture of the same size: each block takes the average colour of its pixels.
     */
    public static Bitmap mosaic(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        float block = Math.max(1f, Math.max(w, h) / (float) BLOCKS);
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(w / block)), Math.max(1, Math.round(h / block)), true);
        return Bitmap.createScaledBitmap(small, w, h, false);
    }
}
