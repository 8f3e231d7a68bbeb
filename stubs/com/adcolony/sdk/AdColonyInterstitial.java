// Stand-in for the AdColony SDK (not served by any reachable registry): serves a plain test ad at once.
// An interstitial is shown once, then it has expired; the view always completes and rewards
// TEST_REWARD_AMOUNT.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public static final int TEST_REWARD_AMOUNT = 25;

    private boolean expired;

    public boolean isExpired() {
        return expired;
    }

    public boolean show() {
        if (expired) {
            return false;
        }
        expired = true;
        AdColony.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AdColony.rewardListener != null) {
                    AdColony.rewardListener.onReward(new AdColonyReward(TEST_REWARD_AMOUNT));
                }
            }
        });
        return true;
    }
}
