/*
 * Reads the outcome of a crop request. A result counts only with RESULT_OK, request code 1001 and
 * non-null data, and the bitmap is decoded from a file-path extra.
 */
package app.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CropResults {

    public static boolean isResultOk(int requestCode, int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null;
    }

    public static Bitmap getResultBitmap(Intent data) {
        if (data == null) {
            return null;
        }

        String path = data.getStringExtra("intent_extra_result_file_path");
        return BitmapFactory.decodeFile(path);
    }
}
