/*
 * Stand-in for GPUImage's GPUImageNormalBlendFilter: the second picture (setBitmap), stretched to
 * the first, is drawn over it by its alpha; the drawing itself is GPUImageTwoInputFilter's here. A
 * plain CPU replacement, because the JVM host has neither OpenGL ES nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageNormalBlendFilter extends GPUImageTwoInputFilter {

    public GPUImageNormalBlendFilter() {
    }
}
