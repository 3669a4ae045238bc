/*
 * Stand-in for the Ogury SDK's internal ad listener, which AdCompletionTracker reports to.
 */
package ads.core;

public interface AdListener {
    void onImpression();

    void onRewarded();

    void onClosed();

    void onError(int error);
}
