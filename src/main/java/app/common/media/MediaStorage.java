package app.common.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves edited images into the app's pictures folder.
 */
public class MediaStorage {

    /**
     * The folder for saved media of a type, e.g. "image".
     */
    public static String getFolder(Context context, String type) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), type).getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG named after the given name into the folder.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, String name, String folder) throws IOException {
        File dir = new File(folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("cannot write " + file);
            }
        }
        return Uri.fromFile(file);
    }
}
