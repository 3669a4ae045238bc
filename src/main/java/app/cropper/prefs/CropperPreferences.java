/*
 * Keeps two values in one private SharedPreferences file: a running count under the interstitial
 * counter key, and a flag for whether the add-another tutorial has been shown. Every method opens
 * the file by the same name, so the calls need no particular order.
 */
package app.cropper.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class CropperPreferences {

    private static final String CROPPER_PREFERENCE = "com.bridetor.image_cropper";
    private static final String INTERSTITIAL_COUNTERS = "inters_counters";
    private static final String ADD_ANOTHER_TUTORIAL_STATUS = "addAnotherTutorialStatus";

    /**
     * Reads the stored count (0 if absent), adds one, saves it with apply (which writes
     * asynchronously) and returns the new value. For example, the first call returns 1 and the
     * second returns 2.
     */
    public static int incrementInterstitialCounter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CROPPER_PREFERENCE, Context.MODE_PRIVATE);
        int savedCount = preferences.getInt(INTERSTITIAL_COUNTERS, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(INTERSTITIAL_COUNTERS, ++savedCount).apply();
        return savedCount;
    }

    /**
     * Returns false until setAddAnotherTutorialShown has stored true.
     */
    public static boolean isAddAnotherTutorialShown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CROPPER_PREFERENCE, Context.MODE_PRIVATE);
        return preferences.getBoolean(ADD_ANOTHER_TUTORIAL_STATUS, false);
    }

    public static void setAddAnotherTutorialShown(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(CROPPER_PREFERENCE, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(ADD_ANOTHER_TUTORIAL_STATUS, value).apply();
    }
}
