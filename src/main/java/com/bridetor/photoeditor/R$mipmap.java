package com.bridetor.photoeditor;

/**
 * Mipmap ID, resolved at runtime for the device's screen density.
 */
public final class R$mipmap {
    public static final int ic_launcher = 2131755033;

    private R$mipmap() {
    }
}
