package io.presage;

/**
 * Exposes the two ad screen style IDs in this package; each field holds the merged R value it
 * names.
 */
public final class R$style {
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
