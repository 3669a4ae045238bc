/*
 * Stand-in for GPUImage's GPUImageSepiaToneFilter: tones the picture brown through a sepia colour
 * matrix. A plain CPU replacement, because the JVM host has neither OpenGL ES nor GPUImage's
 * native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageFilter {

    public GPUImageSepiaToneFilter() {
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        applyColorMatrix(pixels, new float[]{
                0.393f, 0.769f, 0.189f, 0,
                0.349f, 0.686f, 0.168f, 0,
                0.272f, 0.534f, 0.131f, 0});
    }
}
