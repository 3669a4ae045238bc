/*
 * Stand-in for the PrineRel ad mediation SDK, which no registry serves. It keeps the app id and
 * the consent it is given, and answers every ad request with no fill, so the app's ad slots stay
 * empty, no click is ever reported, and the flows that wait for an ad go on.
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
        default void onLoaded(View adView) {
        }

        default void onFailed(String reason) {
        }

        default void onClicked() {
        }

        default void onClosed() {
        }
    }

    public static final class Configuration {
        private boolean personalizedAdForGDPR;

        public void setPersonalizedAdForGDPR(boolean personalized) {
            personalizedAdForGDPR = personalized;
        }

        public boolean showPersonalizedAdForGDPR() {
            return personalizedAdForGDPR;
        }
    }

    private static final PrineRel INSTANCE = new PrineRel();

    private final Configuration configuration = new Configuration();
    private Context context;
    private String appId;

    private PrineRel() {
    }

    public static PrineRel getInstance() {
        return INSTANCE;
    }

    public void init(Context appContext, String appId) {
        this.context = appContext.getApplicationContext();
        this.appId = appId;
    }

    public Context getContext() {
        return context;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void load(Activity activity, String type, String zoneId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(NO_FILL));
    }
}
