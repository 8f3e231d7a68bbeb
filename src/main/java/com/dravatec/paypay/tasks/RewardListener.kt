/*
 * Callback through which an offer reports a reward amount and itself.
 */
package com.dravatec.paypay.tasks

interface RewardListener {
    fun onReward(rewardValue: Int, offer: BaseOffer)

}
