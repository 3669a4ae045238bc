package app.crop.share;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

import lib.kit.share.ShareHelper;

/**
 * Shares a picture file with another app through the app's FileProvider.
 */
public class ShareUtils {

    public static void shareImage(Activity activity, File file) {
        ShareHelper.shareImage(activity, Uri.fromFile(file));
    }
}
