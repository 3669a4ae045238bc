/*
 * Stand-in for the Adobe Creative SDK image editor (not served by any reachable registry): the
 * largest output size the app asks for.
 */
package com.adobe.creativesdk.aviary.internal.headless.utils;

public enum MegaPixels {
    Mp15(15);

    public final int pixels;

    MegaPixels(int megaPixels) {
        pixels = megaPixels * 1000000;
    }
}
