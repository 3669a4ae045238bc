/*
 * Stand-in for the Inneractive SDK's full-screen unit controller. Its spot never fills, so it has
 * no ad to show: show reports that as a display error.
 */
package com.fyber.inneractive.sdk.external;

import android.content.Context;

public final class InneractiveFullscreenUnitController implements InneractiveUnitController {

    private InneractiveFullscreenAdEventsListener eventsListener;

    public void addContentController(InneractiveFullscreenVideoContentController controller) {
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListener listener) {
        eventsListener = listener;
    }

    public void show(Context context) {
        eventsListener.onAdEnteredErrorState(null, new AdDisplayError("no ad to show"));
    }

    public void destroy() {
        eventsListener = null;
    }
}
