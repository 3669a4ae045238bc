package io.presage;

/**
 * Mirrors attribute IDs from the merged R class, so renaming either attribute there breaks these
 * fields.
 */
public final class R$attr {
    /**
     * simple access to {@link com.ogury.sdk.merged.R.attr#adUnit}
     */
    public static final int adUnit = com.ogury.sdk.merged.R.attr.adUnit;

    /**
     * simple access to
     * {@link com.ogury.sdk.merged.R.attr#bannerAdSize}
     */
    public static final int bannerAdSize = com.ogury.sdk.merged.R.attr.bannerAdSize;
}
