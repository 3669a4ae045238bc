package ads.reward;

import ads.interstitial.InterstitialListener;

import io.presage.common.network.models.RewardItem;

/**
 * Reward-based ads callbacks.
 * Extends basic ads callbacks with additional reward-based.
 */
@Deprecated
public interface RewardedListener extends InterstitialListener {
    /**
     * Called when the user should be rewarded.
     *
     * @param item 'reward' item.
     */
    void onAdRewarded(RewardItem item);
}
