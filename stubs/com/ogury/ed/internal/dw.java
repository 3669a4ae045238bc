/*
 * Stand-in for the Ogury SDK's ad format type (its internal name).
 */
package com.ogury.ed.internal;

public enum dw {
    INTERSTITIAL
}
