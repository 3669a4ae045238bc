/*
 * Stand-in for the Ogury SDK's "user rewarded" event.
 */
package ads.core;

public final class RewardedEvent extends AdEvent {

    public RewardedEvent() {
        super("rewarded");
    }
}
