/*
 * Stand-in for GPUImage's GPUImageBrightnessFilter: adds brightness (-1..1, 0 = no change) to each
 * colour channel. A plain CPU replacement, because the JVM host has neither OpenGL ES nor
 * GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {

    private float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        applyColorMatrix(pixels, new float[]{
                1, 0, 0, brightness,
                0, 1, 0, brightness,
                0, 0, 1, brightness});
    }
}
