/*
 * Stand-in for the Ogury SDK's legacy ad loader. No ad server is reachable here: each request
 * loads nothing, and the no fill goes to the Android log.
 */
package ads.request;

import android.util.Log;

public final class AdLoader {

    public static void load(AdRequest request) {
        Log.i("ads", "no fill for ad unit " + request.adUnitId);
    }
}
