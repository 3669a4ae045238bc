/*
 * Reads the editor's photo Uri from its navigation bundle. fromBundle throws
 * IllegalArgumentException when the bundle is null or lacks "sourceUri".
 */
package app.tattoo.core.navigation;

import android.net.Uri;
import android.os.Bundle;

/**
 * The editor's argument: the photo to put tattoos on.
 */
public class EditorFragmentArgs {

    private final Uri sourceUri;

    private EditorFragmentArgs(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public static EditorFragmentArgs fromBundle(Bundle bundle) {
        // Only the key is checked, so a key that is present with a null value still passes and
        // gives a null Uri.
        if (bundle == null || !bundle.containsKey("sourceUri")) {
            throw new IllegalArgumentException("Required argument \"sourceUri\" is missing");
        }
        return new EditorFragmentArgs(bundle.getParcelable("sourceUri"));
    }

    public Uri getSourceUri() {
        return sourceUri;
    }
}
