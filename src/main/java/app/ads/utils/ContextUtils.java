/*
 * Opens the store listing of a package through a market: view intent. FLAG_ACTIVITY_NEW_TASK lets
 * a context that is not an activity start it.
 */
package app.ads.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ContextUtils {

    /**
     * Opens the store page of the given package.
     */
    public static void openStore(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
