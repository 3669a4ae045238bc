/*
 * Stores whether each of the photo editor's tips should still show, as booleans in the private
 * preferences file adm_pe_tips. Every getter defaults to true, so a tip shows until its setter
 * stores false. Each getter and setter pair shares one key constant.
 */
package app.sticker.asset;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The photo editor's one-time tips. Each one shows until the user turns it off.
 */
public class SplashPrefs {
    /**
     * These key strings are what is stored on the device, so renaming one resets that tip to
     * showing for existing users.
     */
    private static final String INSTRUCTIONS = "body_warp_instructions";
    private static final String SPLASH_ZOOM = "splash_zoom_tip";
    private static final String BLUR_ZOOM = "blur_zoom_tip";
    private static final String SPLASH_DRAW = "splash_draw_tip";
    private static final String BLUR_DRAW = "blur_draw_tip";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("adm_pe_tips", Context.MODE_PRIVATE);
    }

    private static void set(Context context, String key, boolean show) {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a read right after sees the new value.
        prefs(context).edit().putBoolean(key, show).apply();
    }

    public static boolean shouldShowInstructions(Context context) {
        // A missing key counts as true, so on first run this tip shows.
        return prefs(context).getBoolean(INSTRUCTIONS, true);
    }

    public static void setShouldShowInstructions(Context context, boolean show) {
        set(context, INSTRUCTIONS, show);
    }

    public static boolean shouldShowSplashZoomTip(Context context) {
        return prefs(context).getBoolean(SPLASH_ZOOM, true);
    }

    public static void setShowSplashZoomTip(Context context, boolean show) {
        set(context, SPLASH_ZOOM, show);
    }

    public static boolean shouldShowBlurZoomTip(Context context) {
        return prefs(context).getBoolean(BLUR_ZOOM, true);
    }

    public static void setShowBlurZoomTip(Context context, boolean show) {
        set(context, BLUR_ZOOM, show);
    }

    public static boolean shouldShowSplashDrawTip(Context context) {
        return prefs(context).getBoolean(SPLASH_DRAW, true);
    }

    public static void setShowSplashDrawTip(Context context, boolean show) {
        set(context, SPLASH_DRAW, show);
    }

    public static boolean shouldShowBlurDrawTip(Context context) {
        return prefs(context).getBoolean(BLUR_DRAW, true);
    }

    public static void setShowBlurDrawTip(Context context, boolean show) {
        set(context, BLUR_DRAW, show);
    }
}
