/*
 * Stand-in for GPUImage's GPUImageFilter (jp.co.cyberagent.android.gpuimage.filter), the base of
 * all filters, which there draws the picture through an OpenGL ES shader. This is a plain CPU
 * replacement, because the JVM host has neither OpenGL ES nor GPUImage's native library: a filter
 * works on a Bitmap's ARGB pixels. This base class changes nothing (the identity filter).
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageFilter {

    public GPUImageFilter() {
    }

    /**
     * Not in GPUImage's API (there a shader draws the texture): returns a new ARGB_8888 bitmap of
     * the same size holding this filter's output for source.
     */
    public Bitmap filterBitmap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        filterPixels(pixels, width, height);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** Changes the unpremultiplied ARGB pixels, row by row, in place. The base leaves them. */
    protected void filterPixels(int[] pixels, int width, int height) {
    }

    /**
     * Maps each pixel's red, green and blue (0..1) through the 3x4 row-major matrix m: for row i,
     * out_i = m[4i] * r + m[4i+1] * g + m[4i+2] * b + m[4i+3], clamped to 0..1. Alpha stays.
     */
    protected static void applyColorMatrix(int[] pixels, float[] m) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = (p >> 16) & 0xff;
            float g = (p >> 8) & 0xff;
            float b = p & 0xff;
            int nr = channel(m[0] * r + m[1] * g + m[2] * b + m[3] * 255f);
            int ng = channel(m[4] * r + m[5] * g + m[6] * b + m[7] * 255f);
            int nb = channel(m[8] * r + m[9] * g + m[10] * b + m[11] * 255f);
            pixels[i] = (p & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
    }

    /** Rounds a 0..255 channel value and clamps it. */
    protected static int channel(float value) {
        int v = Math.round(value);
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }
}
