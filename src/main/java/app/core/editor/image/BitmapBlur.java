package app.core.editor.image;

import android.graphics.Bitmap;

/**
 * Blurs pictures in plain Java, so it runs on any thread. A radius goes from 0, an unblurred copy,
 * to 10, the strongest; it is a share of the picture's longer side, so a blur looks the same at
 * any size. Every call returns a new bitmap and leaves its input as it was.
 */
public class BitmapBlur {
    public static final float MAX_RADIUS = 10;

    public static Bitmap blur(Bitmap source) {
        return blur(source, MAX_RADIUS);
    }

    public static Bitmap blur(Bitmap source, float radius) {
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int r = Math.round(radius * Math.max(w, h) / 200f);
        // Three box passes each way come close to a Gaussian blur.
        for (int pass = 0; pass < 3 && r > 0; pass++) {
            boxBlur(pixels, w, h, r, true);
            boxBlur(pixels, w, h, r, false);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * The fit tool's save: a plain copy, because blurring the framed picture would undo the tool.
     */
    public static Bitmap process(Bitmap source) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Averages each pixel with the r pixels on either side along rows or columns, repeating the
     * edge pixel past the border.
     */
    private static void boxBlur(int[] pixels, int w, int h, int r, boolean rows) {
        int lines = rows ? h : w, length = rows ? w : h, step = rows ? 1 : w;
        int[] line = new int[length];
        int window = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int start = rows ? l * w : l;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            int[] sum = new int[4];
            for (int i = -r; i <= r; i++) {
                add(sum, line[Math.max(0, Math.min(length - 1, i))], 1);
            }
            for (int i = 0; i < length; i++) {
                pixels[start + i * step] = (sum[0] / window) << 24 | (sum[1] / window) << 16
                        | (sum[2] / window) << 8 | sum[3] / window;
                add(sum, line[Math.max(0, i - r)], -1);
                add(sum, line[Math.min(length - 1, i + r + 1)], 1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
