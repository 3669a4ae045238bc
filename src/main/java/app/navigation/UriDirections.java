package app.navigation;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * An action of the navigation graph that hands one Uri argument to its destination.
 */
class UriDirections implements NavDirections {

    private final int actionId;
    private final String argument;
    private final Uri uri;

    UriDirections(int actionId, String argument, Uri uri) {
        this.actionId = actionId;
        this.argument = argument;
        this.uri = uri;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(argument, uri);
        return bundle;
    }
}
