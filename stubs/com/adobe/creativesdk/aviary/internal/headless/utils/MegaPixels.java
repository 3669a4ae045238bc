/*
 * Stand-in for the Adobe Creative SDK image editor (not served by any reachable registry): the
 * largest output size the app asks for.
 */
package com.adobe.creativesdk.aviary.internal.headless.utils;

public enum MegaPixels {
    Mp15
}
