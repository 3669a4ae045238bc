/*
 * Stand-in for GPUImage's GPUImage class (jp.co.cyberagent.android.gpuimage), which renders a
 * picture through a filter with OpenGL ES. This is a plain CPU replacement, because the JVM host
 * has neither OpenGL ES nor GPUImage's native library: the filter runs over the Bitmap's pixels
 * (see GPUImageFilter), at once, on the calling thread.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {

    /** How a GPUImageView fits its picture; only CENTER_INSIDE (whole picture, kept in ratio) is used. */
    public enum ScaleType {
        CENTER_INSIDE
    }

    private GPUImageFilter filter = new GPUImageFilter();
    private Bitmap image;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** The picture getBitmapWithFilterApplied() filters; GPUImageView sets it. */
    void setImage(Bitmap image) {
        this.image = image;
    }

    /** The current picture through the current filter, or null while there is no picture. */
    public Bitmap getBitmapWithFilterApplied() {
        Bitmap current = image;
        return current == null ? null : getBitmapWithFilterApplied(current);
    }

    /** A new bitmap: bitmap through the current filter. bitmap itself is left as it is. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return filter.filterBitmap(bitmap);
    }
}
