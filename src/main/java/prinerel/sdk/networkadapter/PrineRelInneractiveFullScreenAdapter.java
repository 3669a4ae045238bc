/*
 * Adapts the Inneractive fullscreen ad SDK to the PrineRel fullscreen interface, using one code
 * path for both interstitial and video requests. loadInterstitial wires a spot, a unit controller
 * and a video content controller, adds user targeting from PrineRel, and starts an asynchronous
 * request. Success stores the unit controller in mAd and reports ready, after which show and
 * destroy cast mAd back to that controller. Failures and ad events are forwarded to the base
 * class's onAmr callbacks.
 */
package prinerel.sdk.networkadapter;

import prinerel.sdk.base.PrineRel;
import prinerel.sdk.interfaces.PrineRelFullScreenInterface;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.InneractiveUserConfig;
import com.fyber.inneractive.sdk.external.VideoContentListener;

public class PrineRelInneractiveFullScreenAdapter extends PrineRelFullScreenInterface {

    public PrineRelInneractiveFullScreenAdapter() {
        // Both singleton flags inherited from the base class are cleared for this adapter.
        this.isSingleton = false;
        this.isSingletonForIntAndRewardedBoth = false;

    }

    /**
     * Requires mAd to hold the unit controller, which is only assigned after a successful ad
     * request.
     */
    @Override
    public void destroyInterstitial() {
        ((InneractiveFullscreenUnitController) mAd).destroy();
    }

    @Override
    public void destroyVideo() {
        // Video ads use the same unit controller as interstitials, so destroying is shared.
        destroyInterstitial();
    }

    @Override
    public void loadInterstitial() {
        // The spot holds the unit controller, which in turn holds the video content controller, so
        // video playback events reach the listener set on videoController.
        final InneractiveFullscreenUnitController unitController = new InneractiveFullscreenUnitController();
        final InneractiveFullscreenVideoContentController videoController = new InneractiveFullscreenVideoContentController();
        InneractiveAdSpot adSpot = InneractiveAdSpotManager.get().createSpot();
        adSpot.addUnitController(unitController);
        unitController.addContentController(videoController);
        // The request listener is set before requestAd is called below, so the result of the
        // request always has a handler.
        adSpot.setRequestListener(new InneractiveAdSpot.RequestListener() {
            @Override
            public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
                // Listeners are attached only after a successful request. mAd is then assigned
                // and ready is reported last, so callers never see ready without the listeners in
                // place.
                unitController.setEventsListener(new InneractiveFullscreenAdEventsListener() {
                    @Override
                    public void onAdImpression(InneractiveAdSpot adSpot) {
                        // Do nothing
                    }

                    @Override
                    public void onAdDismissed(InneractiveAdSpot adSpot) {
                        // A dismissal is reported as a close through the base class callback.
                        onAmrDismiss();
                    }

                    @Override
                    public void onAdClicked(InneractiveAdSpot adSpot) {
                        onAmrClick();
                    }

                    @Override
                    public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
                        // Do nothing
                    }

                    @Override
                    public void onAdEnteredErrorState(InneractiveAdSpot inneractiveAdSpot, InneractiveUnitController.AdDisplayError adDisplayError) {
                        // A null display error still produces a failure, with an empty reason
                        // after the prefix.
                        onAmrFail(mBannerResponseItem, "onAdEnteredErrorState: " + (adDisplayError == null ? "" : adDisplayError.getMessage()));
                    }

                    @Override
                    public void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot) {
                        // Do nothing
                    }
                });
                videoController.setEventsListener(new VideoContentListener() {
                    @Override
                    public void onProgress(int currentPosition, int totalSize) {
                        // Do nothing
                    }

                    @Override
                    public void onCompleted() {
                        // Only the end of video playback is forwarded; progress and player errors
                        // are ignored.
                        onAmrComplete();
                    }

                    @Override
                    public void onPlayerError() {
                        // Do nothing
                    }
                });
                mAd = unitController;
                onAmrReady();
            }

            @Override
            public void onInneractiveFailedAdRequest(InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
                // A failed request never assigns mAd, so show and destroy must not be called after
                // this path.
                onAmrFail(mBannerResponseItem, "onInneractiveFailedAdRequest: " + inneractiveErrorCode.toString());
            }
        });
        // The ad space id comes from the response item held by the base class.
        InneractiveAdRequest request = new InneractiveAdRequest(mBannerResponseItem.AdSpaceId);
        InneractiveUserConfig userConfig = new InneractiveUserConfig();
        // An age is sent only when it is positive, so an age of 0 or below leaves it unset.
        if (PrineRel.getInstance().getAge() > 0)
            userConfig.setAge(PrineRel.getInstance().getAge());
        // Gender code 1 maps to female and 0 to male; any other code leaves gender unset.
        switch (PrineRel.getInstance().getGender()) {
            case 1:
                userConfig.setGender(InneractiveUserConfig.Gender.FEMALE);
                break;
            case 0:
                userConfig.setGender(InneractiveUserConfig.Gender.MALE);
                break;
        }
        // Keywords are added only when interests are present.
        if (PrineRel.getInstance().getInterests() != null)
            request.setKeywords(PrineRel.getInstance().getInterests());
        request.setUserParams(userConfig);
        // The call returns at once, and the outcome arrives later through the request listener set
        // above.
        adSpot.requestAd(request);


    }

    @Override
    public void loadVideo() {
        // Videos load through the interstitial flow, so both formats end in the same ready and
        // fail callbacks.
        loadInterstitial();
    }

    /**
     * Requires mAd from a successful load. It is shown with the context held by PrineRel.
     */
    @Override
    public void showInterstitial() {
        ((InneractiveFullscreenUnitController) mAd).show(PrineRel.getInstance().getContext());
    }

    @Override
    public void showVideo() {
        // Shown the same way as an interstitial, so it also needs mAd from a successful load.
        showInterstitial();
    }
}
