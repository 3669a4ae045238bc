/*
 * Stand-in for GPUImage's GPUImageContrastFilter: stretches each colour channel away from mid-grey,
 * (c - 0.5) * contrast + 0.5, with contrast 0..4 and 1 = no change. A plain CPU replacement,
 * because the JVM host has neither OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {

    private float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        float offset = 0.5f * (1 - contrast);
        applyColorMatrix(pixels, new float[]{
                contrast, 0, 0, offset,
                0, contrast, 0, offset,
                0, 0, contrast, offset});
    }
}
