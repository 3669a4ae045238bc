/*
 * Factory methods for the NavDirections that leave the tattoo hub, each naming an action id in the
 * navigation graph. The bodies, inspire and my-works actions carry only the id;
 * actionTattooToEditor also passes the source picture's Uri under the key sourceUri.
 */
package app.navigation;

import android.net.Uri;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallevex.photoswithtattoos.R;

/**
 * The actions that leave the tattoo hub.
 */
public class TattooDirections {

    public static NavDirections actionTattooToBodies() {
        return new ActionOnlyNavDirections(R.id.action_tattoo_to_bodies);
    }

    public static NavDirections actionTattooToInspire() {
        return new ActionOnlyNavDirections(R.id.action_tattoo_to_inspire);
    }

    public static NavDirections actionTattooToMyWorks() {
        return new ActionOnlyNavDirections(R.id.action_tattoo_to_myWorks);
    }

    public static NavDirections actionTattooToEditor(Uri sourceUri) {
        return new UriDirections(R.id.action_tattoo_to_editor, "sourceUri", sourceUri);
    }
}
