/*
 * Stand-in for the PrineRel ad mediation SDK, which no registry serves. It keeps the app id and
 * the consent it is given. Its one network is Inneractive, whose adapters it creates by class
 * name: the start adapter when it initialises, the full-screen adapter for an interstitial (the
 * Inneractive stand-in answers with no fill). Every other ad request gets no fill. So the
 * app's ad slots stay empty, no click is ever reported, and the flows that wait for an ad go on.
 */
package prinerel.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import prinerel.sdk.interfaces.PrineRelAdNetworkInitInterface;
import prinerel.sdk.interfaces.PrineRelFullScreenInterface;
import prinerel.sdk.model.PrineRelBannerResponseItem;

public final class PrineRel {

    public static final String INTERSTITIAL = "interstitial";
    public static final String BANNER = "banner";
    public static final String NATIVE = "native";
    public static final String NO_FILL = "no fill";

    private static final String INIT_ADAPTER = "prinerel.sdk.networkadapter.PrineRelInneractiveInitAdapter";
    private static final String FULL_SCREEN_ADAPTER = "prinerel.sdk.networkadapter.PrineRelInneractiveFullScreenAdapter";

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

        /** The app asks for one consent, which stands for the US privacy choice too. */
        public boolean showPersonalizedAdForCCPA() {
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

    /** The network starts on the next turn of the main loop, with the consent the caller sets right after this call. */
    public void init(Context appContext, String appId) {
        this.context = appContext.getApplicationContext();
        this.appId = appId;
        PrineRelAdNetworkInitInterface adapter = (PrineRelAdNetworkInitInterface) create(INIT_ADAPTER);
        Activity activity = appContext instanceof Activity ? (Activity) appContext : null;
        new Handler(Looper.getMainLooper()).post(() -> adapter.initialize(activity, new String[]{appId}));
    }

    public Context getContext() {
        return context;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /** The app gives the mediation no user data: no age, no gender, no interests. */
    public int getAge() {
        return 0;
    }

    public int getGender() {
        return -1;
    }

    public String getInterests() {
        return null;
    }

    public void load(Activity activity, String type, String zoneId, AdListener listener) {
        if (INTERSTITIAL.equals(type)) {
            PrineRelFullScreenInterface adapter = (PrineRelFullScreenInterface) create(FULL_SCREEN_ADAPTER);
            adapter.mBannerResponseItem = new PrineRelBannerResponseItem(zoneId);
            adapter.listener = listener;
            adapter.loadInterstitial();
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(NO_FILL));
    }

    private static Object create(String adapterClass) {
        try {
            return Class.forName(adapterClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("network adapter " + adapterClass, e);
        }
    }
}
