/*
 * Stand-in for the Inneractive SDK's video playback events.
 */
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
    void onProgress(int currentPosition, int totalSize);

    void onCompleted();

    void onPlayerError();
}
