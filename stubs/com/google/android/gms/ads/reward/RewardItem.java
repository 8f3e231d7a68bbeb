// Stand-in for the AdMob SDK (not served by any reachable registry): serves a plain test ad at once.
package com.google.android.gms.ads.reward;

public class RewardItem {
    private final int amount;

    RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
