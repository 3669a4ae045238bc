/*
 * Stand-in for GPUImage's Rotation (jp.co.cyberagent.android.gpuimage.util), the turn a
 * GPUImageView shows its picture at. Only NORMAL, the one the app sets, is here: the picture as
 * it is. Part of a plain CPU replacement of GPUImage, because the JVM host has neither OpenGL ES
 * nor GPUImage's native library.
 */
package jp.co.cyberagent.android.gpuimage.util;

public enum Rotation {
    NORMAL
}
