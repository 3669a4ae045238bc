/*
 * Stand-in for GPUImage's GPUImageColorInvertFilter: turns each colour channel c into 1 - c. A
 * plain CPU replacement, because the JVM host has neither OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {

    public GPUImageColorInvertFilter() {
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        applyColorMatrix(pixels, new float[]{
                -1, 0, 0, 1,
                0, -1, 0, 1,
                0, 0, -1, 1});
    }
}
