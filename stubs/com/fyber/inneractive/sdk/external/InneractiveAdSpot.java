/*
 * Stand-in for an Inneractive ad spot: no ad server is reachable here, so every request fails
 * with NO_FILL, on the main thread as the SDK answers.
 */
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

public final class InneractiveAdSpot {

    private InneractiveUnitController unitController;
    private RequestListener requestListener;

    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot adSpot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot adSpot, InneractiveErrorCode errorCode);
    }

    public void addUnitController(InneractiveUnitController controller) {
        unitController = controller;
    }

    public void setRequestListener(RequestListener listener) {
        requestListener = listener;
    }

    public void requestAd(InneractiveAdRequest request) {
        RequestListener listener = requestListener;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL));
    }
}
