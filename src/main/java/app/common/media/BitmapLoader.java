package app.common.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

import app.util.ImageFiles;

public class BitmapLoader {

    /**
     * Decodes the image file at the path; null when it cannot be read.
     */
    public static Bitmap decode(Context context, String path) {
        return ImageFiles.decodeUri(context, Uri.fromFile(new File(path)), null);
    }
}
