/*
 * Takes the interstitials in the order they were added and loads only the first one whose
 * isAllowed is true. Its SDK callbacks reach the listener as the EVENT_ codes, with
 * InterstitialAd.class and the ad's tag, or with the failure reason for EVENT_FAILED. A failure or
 * a close moves on to nextActivity. When no ad is allowed, including when the list is empty,
 * EVENT_SKIPPED is reported with null data and the flow moves on at once. setNextActivity must be
 * called before start, since next builds its Intent from that field.
 */
package lib.kit.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import lib.kit.admost.InterstitialAd;
import prinerel.sdk.base.PrineRel;

/**
 * Runs a splash screen's interstitial flow: shows the first allowed interstitial, hands each ad
 * event to the listener, then starts the next activity and finishes the splash.
 */
public class SplashController {

    public static final int EVENT_SKIPPED = 0;
    public static final int EVENT_LOADED = 1;
    public static final int EVENT_FAILED = 2;
    public static final int EVENT_CLICKED = 3;
    public static final int EVENT_CLOSED = 4;

    public interface Listener {
        void onEvent(int event, Class clazz, String data);
    }

    private final Activity activity;
    private final List<InterstitialAd> ads = new ArrayList<>();
    private Listener listener;
    private Class<? extends Activity> nextActivity;

    public SplashController(Activity activity) {
        this.activity = activity;
    }

    public SplashController add(InterstitialAd ad) {
        ads.add(ad);
        return this;
    }

    public SplashController setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public SplashController setNextActivity(Class<? extends Activity> nextActivity) {
        this.nextActivity = nextActivity;
        return this;
    }

    public SplashController build() {
        return this;
    }

    public void start() {
        for (InterstitialAd ad : ads) {
            if (ad.isAllowed()) {
                ad.load(activity, new PrineRel.AdListener() {
                    @Override
                    public void onLoaded(View adView) {
                        report(EVENT_LOADED, ad.getTag());
                    }

                    @Override
                    public void onFailed(String reason) {
                        report(EVENT_FAILED, reason);
                        next();
                    }

                    @Override
                    public void onClicked() {
                        report(EVENT_CLICKED, ad.getTag());
                    }

                    @Override
                    public void onClosed() {
                        report(EVENT_CLOSED, ad.getTag());
                        next();
                    }
                });
                // Stops the loop so that a later allowed ad is never loaded in the same run.
                return;
            }
        }
        report(EVENT_SKIPPED, null);
        next();
    }

    private void report(int event, String data) {
        if (listener != null) {
            listener.onEvent(event, InterstitialAd.class, data);
        }
    }

    private void next() {
        // Keeps the next activity from being started twice once this one is finishing, since both
        // onFailed and onClosed lead here.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, nextActivity));
        activity.finish();
    }
}
