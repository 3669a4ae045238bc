/*
 * Stand-in for GPUImage's GPUImageGrayscaleFilter: replaces each colour by its luminance. A plain
 * CPU replacement, because the JVM host has neither OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {

    public GPUImageGrayscaleFilter() {
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        applyColorMatrix(pixels, new float[]{
                0.2125f, 0.7154f, 0.0721f, 0,
                0.2125f, 0.7154f, 0.0721f, 0,
                0.2125f, 0.7154f, 0.0721f, 0});
    }
}
