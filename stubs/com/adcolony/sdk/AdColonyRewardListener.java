// Stand-in for the AdColony SDK (not served by any reachable registry): serves a plain test ad at once.
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
