/*
 * Stand-in for the PrineRel ad mediation SDK, which no registry serves. It takes the app id and
 * answers every ad request with no fill, so the app's ad slots stay empty, no click is ever
 * reported, and the flows that wait for an ad go on.
 */
package prinerel.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class PrineRel {

    public static final String INTERSTITIAL = "interstitial";
    public static final String BANNER = "banner";
    public static final String NATIVE = "native";
    public static final String NO_FILL = "no fill";

    public interface AdListener {
        void onLoaded(View adView);

        void onFailed(String reason);

        void onClicked();

        void onClosed();
    }

    private static Context context;

    private PrineRel() {
    }

    public static void init(Context appContext, String appId) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void load(Activity activity, String type, String zoneId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(NO_FILL));
    }
}
