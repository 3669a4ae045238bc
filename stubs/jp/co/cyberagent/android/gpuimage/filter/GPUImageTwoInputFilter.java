/*
 * Stand-in for GPUImage's GPUImageTwoInputFilter, a filter with a second picture set by
 * setBitmap. As GPUImage's texture coordinates do, the second picture is stretched over the whole
 * first one; here it is then drawn over it by its own alpha (a normal/alpha blend). With no second
 * picture the first stays as it is. A plain CPU replacement, because the JVM host has neither
 * OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {

    private Bitmap bitmap;

    public GPUImageTwoInputFilter() {
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        Bitmap overlay = bitmap;
        if (overlay == null) {
            return;
        }
        if (overlay.getWidth() != width || overlay.getHeight() != height) {
            overlay = Bitmap.createScaledBitmap(overlay, width, height, true);
        }
        int[] top = new int[width * height];
        overlay.getPixels(top, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = over(top[i], pixels[i]);
        }
    }

    /** Source-over of two unpremultiplied ARGB colours. */
    private static int over(int top, int bottom) {
        int ta = top >>> 24;
        if (ta == 255) {
            return top;
        }
        if (ta == 0) {
            return bottom;
        }
        float a = ta / 255f;
        float ba = (bottom >>> 24) / 255f * (1 - a);
        float oa = a + ba;
        int out = channel(oa * 255) << 24;
        for (int shift = 0; shift <= 16; shift += 8) {
            float c = (((top >> shift) & 0xff) * a + ((bottom >> shift) & 0xff) * ba) / oa;
            out |= channel(c) << shift;
        }
        return out;
    }
}
