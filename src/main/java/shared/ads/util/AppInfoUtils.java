/*
 * Looks up another installed package through PackageManager and returns its icon as a Bitmap or
 * its label as a String.
 */
package shared.ads.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The icon and label of another installed app.
 */
public class AppInfoUtils {

    public static Bitmap getAppIconBitmap(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // String.valueOf turns a null name into the text "null", which is looked up like any other
        // name.
        Drawable icon = context.getPackageManager().getApplicationIcon(String.valueOf(packageName));
        if (icon instanceof BitmapDrawable) {
            return ((BitmapDrawable) icon).getBitmap();
        }
        // Non-bitmap icons are drawn into a new ARGB bitmap at their intrinsic size; drawables
        // report -1 when they have none, so each side is raised to at least 1 for createBitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        return bitmap;
    }

    /** The app's label, or the package name itself (empty for none) when no such app is installed. */
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(String.valueOf(packageName), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // A null package name with no match gives "".
            return packageName == null ? "" : packageName;
        }
    }
}
