// Stand-in for the AdColony SDK (not served by any reachable registry): serves a plain test ad at once.
// An interstitial is shown once; the view always completes, rewards TEST_REWARD_AMOUNT and then
// closes. Test ads never expire.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public static final int TEST_REWARD_AMOUNT = 25;

    private final AdColonyInterstitialListener listener;
    private boolean shown;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isExpired() {
        return false;
    }

    public boolean show() {
        if (shown) {
            return false;
        }
        shown = true;
        // Nothing is displayed, unlike AdColony's full-screen ad; the reward and the close are
        // posted together.
        AdColony.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AdColony.rewardListener != null) {
                    AdColony.rewardListener.onReward(new AdColonyReward(TEST_REWARD_AMOUNT));
                }
                listener.onClosed(AdColonyInterstitial.this);
            }
        });
        return true;
    }
}
