/*
 * Stand-in for the Ogury SDK's start options (despite its name, not a callback): the context and
 * the app's asset key.
 */
package ads.core;

import android.content.Context;

public final class ILogoutCallback {

    public final Context context;
    public final String assetKey;

    public ILogoutCallback(Context context, String assetKey) {
        this.context = context;
        this.assetKey = assetKey;
    }
}
