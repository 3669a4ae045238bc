/*
 * Stand-in for GPUImage's GPUImageExposureFilter: multiplies each colour channel by 2^exposure
 * (exposure -10..10, 0 = no change). A plain CPU replacement, because the JVM host has neither
 * OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {

    private float exposure;

    public GPUImageExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        float f = (float) Math.pow(2, exposure);
        applyColorMatrix(pixels, new float[]{
                f, 0, 0, 0,
                0, f, 0, 0,
                0, 0, f, 0});
    }
}
