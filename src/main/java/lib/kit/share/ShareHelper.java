package lib.kit.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.vallevex.photoswithtattoos.R;

import java.io.File;

public class ShareHelper {

    /**
     * Shares an image with the app the user picks; a file Uri is handed on through the app's file
     * provider.
     */
    public static void shareImage(Activity activity, Uri image) {
        Uri shared = ContentResolver.SCHEME_FILE.equals(image.getScheme())
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(image.getPath()))
                : image;
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, shared)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.action_share)));
    }
}
