/*
 * Stand-in for GPUImage's GPUImageSaturationFilter: mixes each pixel with its grey luminance,
 * saturation 0 = grey, 1 = no change, 2 = twice as colourful. A plain CPU replacement, because the
 * JVM host has neither OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {

    private static final float LR = 0.2125f, LG = 0.7154f, LB = 0.0721f;

    private float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        float s = saturation, t = 1 - saturation;
        applyColorMatrix(pixels, new float[]{
                s + t * LR, t * LG, t * LB, 0,
                t * LR, s + t * LG, t * LB, 0,
                t * LR, t * LG, s + t * LB, 0});
    }
}
