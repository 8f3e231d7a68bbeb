package com.dravatec.paypay.tasks.offer

import android.app.Activity
import android.util.Log

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyReward
import com.adcolony.sdk.AdColonyRewardListener
import com.adcolony.sdk.AdColonyZone
import com.dravatec.paypay.tasks.BaseOffer

class AdColonyController : BaseOffer() {
    private var interstitial: AdColonyInterstitial? = null

    private var APP_ID = "YOUR_ADCOLONY_APP_ID"
    private var ZONE_ID = "YOUR_ADCOLONY_ZONE_ID"

    override fun init(activity: Activity) {
        AdColony.configure(activity, APP_ID, ZONE_ID)
        AdColony.setRewardListener(object : AdColonyRewardListener {
            override fun onReward(reward: AdColonyReward) {
                // Only a successful reward reaches the listener, but every reward callback is
                // logged with its amount.
                if (reward.success()) {
                    listener.onReward(reward.rewardAmount, this@AdColonyController)
                }
                Log.d(TAG, "REW ${reward.rewardAmount}")
            }
        })
    }

    override fun onResume(activity: Activity) {

        // A new request is sent only when no interstitial is held or the held one has expired, so
        // repeated resumes reuse a fresh ad; a shown ad is replaced when it closes.
        if (interstitial == null || interstitial?.isExpired != false) {
            AdColony.requestInterstitial(ZONE_ID, object : AdColonyInterstitialListener() {
                override fun onRequestFilled(ad: AdColonyInterstitial?) {
                    Log.d(TAG, "request filled")
                    interstitial = ad
                }

                override fun onRequestNotFilled(zone: AdColonyZone?) {
                    super.onRequestNotFilled(zone)
                    Log.d(TAG, "Zone fail")
                }

                override fun onExpiring(ad: AdColonyInterstitial?) {
                    super.onExpiring(ad)
                    // The same listener requests a replacement as the held ad nears expiry, so the
                    // field refills without waiting for the next resume.
                    AdColony.requestInterstitial(ZONE_ID, this)
                    Log.d(TAG, "expiring")

                }

                override fun onClosed(ad: AdColonyInterstitial?) {
                    super.onClosed(ad)
                    // A shown ad can't be shown again, so a replacement is requested once it closes.
                    AdColony.requestInterstitial(ZONE_ID, this)
                }
            })
        }
    }

    override fun show(activity: Activity): Boolean {
        // Returns false until some request has been filled.
        if (interstitial != null) {
            return interstitial!!.show()
        }
        return false
    }
}
