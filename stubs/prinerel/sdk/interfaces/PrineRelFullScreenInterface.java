/*
 * Stand-in for the PrineRel mediation's base of a network's full-screen adapter: the adapter
 * loads for its placement, and its onAmr* calls go to the listener the mediation's load was given
 * (ready: the ad is shown).
 */
package prinerel.sdk.interfaces;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.model.PrineRelBannerResponseItem;

public abstract class PrineRelFullScreenInterface {

    public boolean isSingleton;
    public boolean isSingletonForIntAndRewardedBoth;
    public Object mAd;
    public PrineRelBannerResponseItem mBannerResponseItem;
    public PrineRel.AdListener listener;

    public void onAmrReady() {
        listener.onLoaded(null);
        showInterstitial();
    }

    public void onAmrFail(PrineRelBannerResponseItem item, String reason) {
        listener.onFailed(reason);
    }

    public void onAmrClick() {
        listener.onClicked();
    }

    public void onAmrDismiss() {
        listener.onClosed();
        destroyInterstitial();
    }

    public void onAmrComplete() {
        // a watched video rewards nothing in this app
    }

    public abstract void loadInterstitial();

    public abstract void showInterstitial();

    public abstract void destroyInterstitial();

    public abstract void loadVideo();

    public abstract void showVideo();

    public abstract void destroyVideo();
}
