/*
 * Runs a rewarded video as one offer. init gets the rewarded-video instance for the activity,
 * attaches the listener and starts loading an ad. Because rewardedVideo is lateinit, init must run
 * before show or any lifecycle call, or the first access throws. show plays the video only once it
 * is loaded. The listener's onRewarded passes the granted amount to the inherited listener, with
 * this controller as its source. The other callbacks do nothing, so a failed load is not retried
 * here.
 */
package com.dravatec.paypay.tasks.offer

import android.app.Activity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.dravatec.paypay.tasks.BaseOffer

class AdMobController : BaseOffer() {

    private val AD_UNIT_ID = "YOUR_ADMOB_REWARDED_AD_UNIT_ID"

    private lateinit var rewardedVideo: RewardedVideoAd

    override fun init(activity: Activity) {
        rewardedVideo = MobileAds.getRewardedVideoAdInstance(activity)
        rewardedVideo.rewardedVideoAdListener = rewardedListener
        rewardedVideo.loadAd(AD_UNIT_ID, AdRequest.Builder().build())
    }

    override fun show(activity: Activity): Boolean {
        // Returns false without showing when no video is loaded; init requests one, and a shown
        // video is used up.
        return if (rewardedVideo.isLoaded) {
            rewardedVideo.show()
            true
        } else {
            false
        }
    }

    override fun onResume(activity: Activity) {
        rewardedVideo.resume(activity)
    }

    override fun onPause(activity: Activity) {
        rewardedVideo.pause(activity)
    }

    override fun onDestroy(activity: Activity) {
        rewardedVideo.destroy(activity)
    }

    /**
     * Built when the controller is constructed, so it already exists by the time init attaches it.
     */
    private val rewardedListener = object : RewardedVideoAdListener {
        override fun onRewardedVideoAdLoaded() {}

        override fun onRewardedVideoAdOpened() {}

        override fun onRewardedVideoStarted() {}

        override fun onRewardedVideoAdClosed() {}

        override fun onRewarded(reward: RewardItem?) {
            // The credited amount comes from the network's reward item rather than a fixed value.
            listener.onReward(reward!!.amount, this@AdMobController)
        }

        override fun onRewardedVideoAdLeftApplication() {}

        override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {}
    }
}
