/*
 * Factory methods for the NavDirections of the main menu's outgoing actions, each pointing at an
 * action id in the app's navigation graph. Three carry only that id; actionMainToImageSaved also
 * passes the picture's Uri under the key imageUri.
 */
package app.navigation;

import android.net.Uri;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallevex.photoswithtattoos.R;

/**
 * The actions that leave the main menu.
 */
public class MainDirections {

    public static NavDirections actionMainToBodies() {
        return new ActionOnlyNavDirections(R.id.action_main_to_bodies);
    }

    public static NavDirections actionMainToCelebrity() {
        return new ActionOnlyNavDirections(R.id.action_main_to_celebrity);
    }

    public static NavDirections actionMainToTattoo() {
        return new ActionOnlyNavDirections(R.id.action_main_to_tattoo);
    }

    public static NavDirections actionMainToImageSaved(Uri imageUri) {
        return new UriDirections(R.id.action_main_to_image_saved, "imageUri", imageUri);
    }
}
