package io.presage;

/**
 * Size IDs copied from the merged R class; each always equals the merged value of the same name.
 */
public final class R$id {
    /**
     * simple access to {@link com.ogury.sdk.merged.R.id#MPU_300x250}
     */
    public static final int MPU_300x250 = com.ogury.sdk.merged.R.id.MPU_300x250;

    /**
     * simple access to {@link com.ogury.sdk.merged.R.id#SMALL_BANNER_320x50}
     */
    public static final int SMALL_BANNER_320x50 = com.ogury.sdk.merged.R.id.SMALL_BANNER_320x50;
}
