/*
 * Stand-in for the Ogury SDK's start options: the context and the app's asset key.
 */
package ads.core;

import android.content.Context;

public final class StartOptions {

    public final Context context;
    public final String assetKey;

    public StartOptions(Context context, String assetKey) {
        this.context = context;
        this.assetKey = assetKey;
    }
}
