// Stand-in for the AdColony SDK (not served by any reachable registry): serves a plain test ad at once.
package com.adcolony.sdk;

public class AdColonyReward {
    private final int rewardAmount;

    AdColonyReward(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /** Every view of the test ad completes. */
    public boolean success() {
        return true;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }
}
