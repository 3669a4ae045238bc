/*
 * Stand-in for the Ogury SDK's reward model: the reward of a rewarded ad, which this SDK
 * stand-in never serves.
 */
package io.presage.common.network.models;

public final class RewardItem {
}
