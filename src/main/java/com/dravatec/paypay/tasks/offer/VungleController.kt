/*
 * Runs a Vungle placement as one offer. init starts the shared VunglePub instance with the app id
 * and the single placement, logging only whether setup succeeded. It then registers an event
 * listener whose onAdEnd credits a fixed REWARD through the inherited listener. show plays the
 * placement with the global ad config only when the SDK reports it playable, and returns false
 * otherwise. onPause and onResume forward the host's lifecycle to the SDK.
 */
package com.dravatec.paypay.tasks.offer

import android.app.Activity
import android.util.Log

import com.dravatec.paypay.tasks.BaseOffer
import com.vungle.publisher.VungleAdEventListener
import com.vungle.publisher.VungleInitListener
import com.vungle.publisher.VunglePub

class VungleController : BaseOffer() {
    private val APP_ID = "YOUR_VUNGLE_APP_ID"
    private val PLACEMENT = "YOUR_VUNGLE_PLACEMENT_ID"

    private val vunglePub: VunglePub = VunglePub.getInstance()

    /**
     * Credited for each completed view, whatever the ad itself offers; for example, three
     * completed views give 30.
     */
    private val REWARD = 10

    override fun init(activity: Activity) {
       vunglePub.init(activity, APP_ID, arrayOf(PLACEMENT), object : VungleInitListener{
           override fun onSuccess() {
               Log.d("Vungle" , "init success")
           }

           override fun onFailure(error: Throwable?) {
               Log.d("Vungle" , "init failure")
           }

       })

        vunglePub.addEventListeners(object : VungleAdEventListener{
            override fun onUnableToPlayAd(placementId: String, reason: String?) {}

            /**
             * Call back every time ad availability changed
             */
            override fun onAdAvailabilityUpdate(placementId: String, isAdAvailable: Boolean) {}

            /**
             * Called when the Vungle ad plays and finished
             *
             * @param placementId         The placementId for the event
             */
            override fun onAdEnd(placementId: String, wasSuccessfulView: Boolean, wasCallToActionClicked: Boolean) {
                // Only a completed view counts: a skipped or failed ad credits nothing, and a
                // call-to-action click by itself does not change the reward.
                if (wasSuccessfulView){
                    Log.d(TAG , "REWARD $REWARD")
                    listener.onReward(REWARD , this@VungleController)
                }

            }

            /**
             * Called when the Vungle ad starts
             *
             * @param placementId The placementId for the event
             */
            override fun onAdStart(placementId: String) {}
        })
    }

    override fun show(activity: Activity): Boolean {
        if (vunglePub.isAdPlayable(PLACEMENT)){
            vunglePub.playAd(PLACEMENT , vunglePub.getGlobalAdConfig())
            return true
        }
        return false
    }

    override fun onPause(activity: Activity) {
        vunglePub.onPause()
    }

    override fun onResume(activity: Activity) {
        vunglePub.onResume()
    }
}
