/*
 * Stand-in for GPUImage's GPUImageSharpenFilter: a 3x3 convolution that weighs the pixel by
 * 1 + 4 * sharpness and its four direct neighbours by -sharpness (sharpness -4..4, 0 = no change;
 * edge pixels repeat at the border). A plain CPU replacement, because the JVM host has neither
 * OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {

    private float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    protected void filterPixels(int[] pixels, int width, int height) {
        int[] src = pixels.clone();
        float center = 1 + 4 * sharpness;
        for (int y = 0; y < height; y++) {
            int up = Math.max(y - 1, 0) * width, row = y * width, down = Math.min(y + 1, height - 1) * width;
            for (int x = 0; x < width; x++) {
                int left = Math.max(x - 1, 0), right = Math.min(x + 1, width - 1);
                int p = src[row + x];
                int a = src[row + left], b = src[row + right], c = src[up + x], d = src[down + x];
                int out = p & 0xff000000;
                for (int shift = 0; shift <= 16; shift += 8) {
                    float edges = ((a >> shift) & 0xff) + ((b >> shift) & 0xff) + ((c >> shift) & 0xff) + ((d >> shift) & 0xff);
                    out |= channel(((p >> shift) & 0xff) * center - edges * sharpness) << shift;
                }
                pixels[row + x] = out;
            }
        }
    }
}
