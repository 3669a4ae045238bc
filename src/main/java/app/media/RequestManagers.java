package app.media;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * A collection of static methods for creating new {@link AppRequestManager}s.
 */
public final class RequestManagers {
    /**
     * Returns an {@link AppRequestManager} for the given activity.
     */
    public static AppRequestManager with(Activity activity) {
        // The cast requires Glide to be set up to build AppRequestManager instances; any other
        // manager type throws ClassCastException.
        return (AppRequestManager) Glide.with(activity);
    }

    /**
     * Returns an {@link AppRequestManager} for the given fragment.
     */
    public static AppRequestManager with(Fragment fragment) {
        // The same cast requirement applies as for the activity variant.
        return (AppRequestManager) Glide.with(fragment);
    }
}
