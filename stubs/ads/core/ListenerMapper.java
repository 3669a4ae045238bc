/*
 * Stand-in for the Ogury SDK's mapper from the public interstitial listener to its internal one.
 */
package ads.core;

import ads.interstitial.InterstitialListener;

public final class ListenerMapper {

    public AdListener map(InterstitialListener listener) {
        return new AdListener() {
            @Override
            public void onImpression() {
                listener.onAdDisplayed();
            }

            @Override
            public void onRewarded() {
                // an interstitial has no reward
            }

            @Override
            public void onClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onError(int error) {
                listener.onAdError(error);
            }
        };
    }
}
