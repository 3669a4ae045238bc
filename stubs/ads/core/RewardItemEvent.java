/*
 * Stand-in for the Ogury SDK's event that carries a reward item.
 */
package ads.core;

import io.presage.common.network.models.RewardItem;

public final class RewardItemEvent extends AdEvent {

    private final RewardItem rewardItem;

    public RewardItemEvent(RewardItem rewardItem) {
        super("rewardItem");
        this.rewardItem = rewardItem;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }
}
