package internal.admanager.ads;

import android.app.Activity;

import prinerel.sdk.base.PrineRel;

/**
 * An interstitial of the app's ad kit for one screen. show runs its Runnable once the ad closes,
 * or at once when no ad shows.
 */
public class InterstitialAd {
    public final Activity activity;
    public final lib.kit.admost.InterstitialAd slot;

    public InterstitialAd(Activity activity, lib.kit.admost.InterstitialAd slot) {
        this.activity = activity;
        this.slot = slot;
    }

    public void show(Runnable onDone) {
        if (!slot.isAllowed()) {
            onDone.run();
            return;
        }
        slot.load(activity, new PrineRel.AdListener() {
            @Override
            public void onFailed(String reason) {
                onDone.run();
            }

            @Override
            public void onClosed() {
                onDone.run();
            }
        });
    }
}
