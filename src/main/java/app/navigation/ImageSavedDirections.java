/*
 * Builds the action from the editor to the saved-image screen, passing the saved file's Uri under
 * "imageUri".
 */
package app.navigation;

import android.net.Uri;

import androidx.navigation.NavDirections;

import com.vallevex.photoswithtattoos.R;

public class ImageSavedDirections {

    public static NavDirections actionToImageSaved(Uri imageUri) {
        return new UriDirections(R.id.action_editorFragment_to_imageSavedFragment, "imageUri", imageUri);
    }
}
