/*
 * Base for screens that show offers: on create it starts the Mobile Ads SDK with the key from
 * resources and initializes the shared OfferController, then passes resume, pause and destroy on
 * to that controller. Because the controller is one shared instance, each subclass screen inits it
 * again and reinstalls its reward listener.
 */
package com.dravatec.paypay.activity

import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.MobileAds
import com.dravatec.paypay.R
import com.dravatec.paypay.tasks.BaseOffer
import com.dravatec.paypay.tasks.OfferController
import com.dravatec.paypay.tasks.RewardListener

abstract class OffersActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobileAds.initialize(this, getString(R.string.admob_key))

        OfferController.getInstance().init(this)
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so rewards reach the screen in front. A reward is credited, counted as a
        // completed offer and refreshes the toolbar coin count.
        OfferController.getInstance().setRewardListener(object : RewardListener {
            override fun onReward(rewardValue: Int, offer: BaseOffer) {
                Log.d("====", "Reward: $rewardValue from $offer")
                prefs.coins = prefs.coins + rewardValue
                prefs.incrementOffersCount()
                setCoins()
            }
        })
        // The reward listener is in place before the controller's onResume runs for this activity.
        OfferController.getInstance().onResume(this)
    }

    override fun onPause() {
        super.onPause()
        OfferController.getInstance().onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        OfferController.getInstance().onDestroy(this)
    }
}
