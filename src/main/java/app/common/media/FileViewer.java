package app.common.media;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileViewer {

    /**
     * Opens an image file in the viewer the user picks, through the app's file provider.
     */
    public static void open(Activity activity, File file) {
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(view);
    }
}
