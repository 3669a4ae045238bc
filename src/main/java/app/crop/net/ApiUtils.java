package app.crop.net;

import android.content.Context;

import com.vallevex.photoswithtattoos.R;

/**
 * The address of the app's server, which the cropper's background list comes from.
 */
public class ApiUtils {

    public static String getBaseUrl(Context context) {
        return context.getString(R.string.api_base_url);
    }
}
