/*
 * Routes ad events to an AdListener and decides when an ad sequence has finished. onEvent
 * dispatches first by event name, then by event class. Impression, reward and finish notifications
 * each fire at most once, each guarded by its own pending flag. The sequence completes when the
 * count of adClosed events equals requiredCount, or when a close-without-next-ad event arrives.
 * tryFinish then calls the listener's onClosed and, after it, the stored completion callback.
 */
package ads.core;

import io.presage.common.network.models.RewardItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdCompletionTracker {

    /**
     * Completion hook run after the listener's onClosed when the sequence finishes. It is separate
     * from the AdListener passed into each call.
     */
    public Function0<Unit> callback;

    /**
     * Matched by equality against closedCount. With the default 0, the first close already makes
     * closedCount 1, which never equals 0, so only a close-without-next-ad event can finish.
     */
    public int requiredCount;

    public int closedCount;

    public boolean closeRequested;

    /**
     * These three flags start true and are cleared on first use, so each notification fires at
     * most once per tracker.
     */
    public boolean impressionPending = true;

    public boolean rewardPending = true;

    public boolean finishPending = true;

    public final void setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
    }

    public final void setCallback(Function0<Unit> callback) {
        this.callback = callback;
    }

    public final void onEvent(
            AdEvent event,
            AdListener callback,
            Function1<? super RewardItem, Unit> rewardCallback
    ) {
        // Name checks come before the type checks, so an event named one of these three strings is
        // handled by name whatever its class. Events matching nothing are ignored.
        if (Intrinsics.areEqual(event.getName(), "impression")) {
            onImpression(callback);
        } else if (Intrinsics.areEqual(event.getName(), "adClosed")) {
            onAdClosed(callback);
        } else if (Intrinsics.areEqual(event.getName(), "closeWhithoutShowNextAd")) {
            onCloseWithoutNextAd(callback);
        } else if (event instanceof RewardItemEvent) {
            if (rewardCallback != null) {
                rewardCallback.invoke(((RewardItemEvent) event).getRewardItem());
            }
        } else if (event instanceof RewardedEvent) {
            onReward(callback);
        } else if (event instanceof ErrorEvent) {
            if (callback != null) {
                callback.onError(((ErrorEvent) event).getError());
            }
        }
    }

    public final void onImpression(AdListener callback) {
        if (impressionPending) {
            impressionPending = false;
            if (callback != null) {
                callback.onImpression();
            }
        }
    }

    public final void onReward(AdListener callback) {
        if (rewardPending) {
            rewardPending = false;
            if (callback != null) {
                callback.onRewarded();
            }
        }
    }

    public final void onAdClosed(AdListener callback) {
        closedCount++;
        tryFinish(callback);
    }

    public final void onCloseWithoutNextAd(AdListener callback) {
        closeRequested = true;
        tryFinish(callback);
    }

    public final boolean isComplete() {
        // With requiredCount 2, the first close gives 1 and is not complete; the second gives 2
        // and is complete.
        return closedCount == requiredCount || closeRequested;
    }

    public final void tryFinish(AdListener callback) {
        if (finishPending && isComplete()) {
            // Cleared before any callback runs, so a tryFinish reached again from inside onClosed
            // or the completion hook finds the flag false and does nothing.
            finishPending = false;
            if (callback != null) {
                callback.onClosed();
            }
            Function0<Unit> completion = this.callback;
            if (completion != null) {
                completion.invoke();
            }
        }
    }
}
