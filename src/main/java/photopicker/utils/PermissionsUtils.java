package photopicker.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionsUtils {
    public static final int REQUEST_READ_PHOTOS = 1;

    public static final String READ_PHOTOS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * True when the photos can be read. Otherwise the permission is requested, and the answer
     * reaches the activity's onRequestPermissionsResult with REQUEST_READ_PHOTOS.
     */
    public static boolean checkPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, READ_PHOTOS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{READ_PHOTOS}, REQUEST_READ_PHOTOS);
        return false;
    }
}
