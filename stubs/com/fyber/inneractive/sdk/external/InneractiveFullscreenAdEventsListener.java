/*
 * Stand-in for the Inneractive SDK's full-screen ad events.
 */
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullscreenAdEventsListener {
    void onAdImpression(InneractiveAdSpot adSpot);

    void onAdDismissed(InneractiveAdSpot adSpot);

    void onAdClicked(InneractiveAdSpot adSpot);

    void onAdWillOpenExternalApp(InneractiveAdSpot adSpot);

    void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError error);

    void onAdWillCloseInternalBrowser(InneractiveAdSpot adSpot);
}
