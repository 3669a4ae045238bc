package com.bridetor.photoeditor;

/**
 * Plurals ID; read with getQuantityString, which needs a count.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;

    private R$plurals() {
    }
}
