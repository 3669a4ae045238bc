package io.presage;

public final class R {
    private R() {}

    /**
     * Mirrors attribute IDs from the merged R class, so renaming either attribute there breaks these
     * fields.
     */
    public static final class attr {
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

    /**
     * Size IDs copied from the merged R class; each always equals the merged value of the same name.
     */
    public static final class id {
        /**
         * simple access to {@link com.ogury.sdk.merged.R.id#MPU_300x250}
         */
        public static final int MPU_300x250 = com.ogury.sdk.merged.R.id.MPU_300x250;

        /**
         * simple access to {@link com.ogury.sdk.merged.R.id#SMALL_BANNER_320x50}
         */
        public static final int SMALL_BANNER_320x50 = com.ogury.sdk.merged.R.id.SMALL_BANNER_320x50;
    }

    /**
     * Exposes the two ad screen style IDs in this package; each field holds the merged R value it
     * names.
     */
    public static final class style {
        /**
         * simple access to
         * {@link com.ogury.sdk.merged.R.style#Presage_AdScreen}
         */
        public static final int Presage_AdScreen = com.ogury.sdk.merged.R.style.Presage_AdScreen;

        /**
         * simple access to
         * {@link com.ogury.sdk.merged.R.style#Presage_AdScreen_Translucent}
         */
        public static final int Presage_AdScreen_Translucent = com.ogury.sdk.merged.R.style.Presage_AdScreen_Translucent;
    }
}
