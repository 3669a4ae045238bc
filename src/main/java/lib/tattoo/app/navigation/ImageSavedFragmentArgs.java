/*
 * Reads the saved-image screen's Uri from the navigation Bundle under the key imageUri; a null
 * Bundle or a missing key both give a null Uri.
 */
package lib.tattoo.app.navigation;

import android.net.Uri;
import android.os.Bundle;

/**
 * The saved-image screen's argument: the saved image, or null.
 */
public class ImageSavedFragmentArgs {

    private final Uri imageUri;

    private ImageSavedFragmentArgs(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public static ImageSavedFragmentArgs fromBundle(Bundle bundle) {
        return new ImageSavedFragmentArgs(bundle == null ? null : bundle.getParcelable("imageUri"));
    }

    public Uri getImageUri() {
        return imageUri;
    }
}
