package app.sticker.asset;

import android.content.Context;

public class DensityUtils {
    /**
     * Converts density-independent pixels to whole screen pixels.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
