/*
 * Builds the action from the bodies screen to the editor. The photo goes under "sourceUri", the
 * key EditorFragmentArgs reads.
 */
package app.navigation;

import android.net.Uri;

import androidx.navigation.NavDirections;

import com.vallevex.photoswithtattoos.R;

public class BodiesFragmentDirections {

    public static NavDirections actionToEditor(Uri sourceUri) {
        return new UriDirections(R.id.action_bodiesFragment_to_editorFragment, "sourceUri", sourceUri);
    }
}
