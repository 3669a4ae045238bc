/*
 * Stand-in for GPUImage's GPUImageHueFilter: turns every colour's hue by hue degrees (0 and 360 =
 * no change), here as a rotation of RGB about the grey axis. A plain CPU replacement, because the
 * JVM host has neither OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {

    private float hue;

    public GPUImageHueFilter(float hue) {
        this.hue = hue;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        double angle = Math.toRadians(hue);
        float c = (float) Math.cos(angle);
        float s = (float) (Math.sin(angle) / Math.sqrt(3));
        float t = (1 - c) / 3;
        // Rodrigues' rotation about (1, 1, 1) / sqrt(3): greys stay, colours turn round them.
        applyColorMatrix(pixels, new float[]{
                c + t, t - s, t + s, 0,
                t + s, c + t, t - s, 0,
                t - s, t + s, c + t, 0});
    }
}
