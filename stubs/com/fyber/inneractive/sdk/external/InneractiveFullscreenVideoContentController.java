/*
 * Stand-in for the Inneractive SDK's video content controller of a full-screen unit.
 */
package com.fyber.inneractive.sdk.external;

public final class InneractiveFullscreenVideoContentController {

    private VideoContentListener eventsListener;

    public void setEventsListener(VideoContentListener listener) {
        eventsListener = listener;
    }
}
