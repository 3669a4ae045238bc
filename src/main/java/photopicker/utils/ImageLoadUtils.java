package photopicker.utils;

import android.app.Activity;
import android.content.Context;

import app.util.ImageFiles;

public class ImageLoadUtils {
    /**
     * Images are loaded only while the hosting activity is alive.
     */
    public static boolean canLoadImage(Context context) {
        return !(context instanceof Activity) || !ImageFiles.isActivityGone((Activity) context);
    }
}
