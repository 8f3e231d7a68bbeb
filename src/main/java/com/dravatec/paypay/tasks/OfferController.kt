/*
 * Holds one controller per ad network and forwards init, the lifecycle calls and the reward
 * listener to all four. getInstance creates a single shared instance on first use. init starts
 * AdMob and Vungle on the caller's thread, then AdColony and Unity on a new thread, which then
 * runs onResume. onResume lets only one resume pass run at a time, and a call that arrives during
 * a pass is dropped, not queued.
 */
package com.dravatec.paypay.tasks

import android.app.Activity
import android.util.Log

import com.dravatec.paypay.tasks.offer.AdColonyController
import com.dravatec.paypay.tasks.offer.AdMobController
import com.dravatec.paypay.tasks.offer.UnityAdController
import com.dravatec.paypay.tasks.offer.VungleController

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.concurrent.thread

class OfferController private constructor() {

    private val TAG = javaClass.simpleName

    @Volatile
    private var inInit = false
    /**
     * True from a successful compareAndSet until the resume pass clears it.
     */
    private val inOnResume = AtomicBoolean(false)

    val vungleTask = VungleController()
    val adColonyTask = AdColonyController()
    val adMobController = AdMobController()
    val unityAdController = UnityAdController()

    fun init(activity: Activity) {
        if (!inInit) {
            try {
                // AdColony and Unity initialise on a background thread while AdMob and Vungle
                // initialise on the caller's thread, first, as the thread's onResume uses them.
                adMobController.init(activity)
                vungleTask.init(activity)
                thread {
                    adColonyTask.init(activity)
                    unityAdController.init(activity)
                    // inInit is true only while this thread runs onResume. This makes onResume
                    // resume AdColony and Unity here, and AdMob and Vungle on the UI thread, instead
                    // of starting another thread, and init calls made meanwhile are ignored.
                    inInit = true
                    this@OfferController.onResume(activity)
                    inInit = false
                }
            } catch (ex: Exception) {
                Log.d(TAG, "Init filed")
                ex.printStackTrace()
            }
        }
    }

    fun onResume(activity: Activity) {
        try {
            // compareAndSet(false, true) succeeds for just one caller. For example, if the
            // activity resumes again while an earlier pass is still resuming Unity in the
            // background, the second call skips the whole body.
            if (inOnResume.compareAndSet(false, true)) {
                if (inInit) {
                    // Inside the init thread, Vungle and AdMob are posted to the UI thread while
                    // Unity and AdColony resume directly on the background thread.
                    activity.runOnUiThread { vungleTask.onResume(activity) }
                    unityAdController.onResume(activity)
                    activity.runOnUiThread { adMobController.onResume(activity) }
                    adColonyTask.onResume(activity)
                    // The flag clears once the UI posts are queued, so those posted resumes may
                    // still be pending.
                    inOnResume.set(false)
                } else {
                    // Outside init, Unity and AdColony resume on a new thread, which clears the
                    // flag when they finish. AdMob and Vungle resume meanwhile on the caller's
                    // thread.
                    thread {
                        unityAdController.onResume(activity)
                        adColonyTask.onResume(activity)
                        inOnResume.set(false)
                    }
                    adMobController.onResume(activity)
                    vungleTask.onResume(activity)
                }
            }
        } catch (ex: Exception) {
            Log.d(TAG, "onResume")
            ex.printStackTrace()
        }
    }


    /**
     * Unlike onResume, pausing and destroying use no flag or thread and call all four controllers
     * in order on the caller's thread.
     */
    fun onPause(activity: Activity) {
        vungleTask.onPause(activity)
        adColonyTask.onPause(activity)
        adMobController.onPause(activity)
        unityAdController.onPause(activity)

    }

    fun onDestroy(activity: Activity) {

        vungleTask.onDestroy(activity)
        adColonyTask.onDestroy(activity)
        adMobController.onDestroy(activity)
        unityAdController.onDestroy(activity)

    }

    /**
     * One listener is shared by all four networks, and each reward reports which offer produced
     * it.
     */
    fun setRewardListener(listener: RewardListener) {
        vungleTask.setRewardListener(listener)
        adColonyTask.setRewardListener(listener)
        adMobController.setRewardListener(listener)
        unityAdController.setRewardListener(listener)
    }

    companion object {
        private var tasksManager: OfferController? = null
        /**
         * Later calls return the same instance, so every caller shares the four controllers and
         * their state.
         */
        fun getInstance(): OfferController {
            if (tasksManager == null)
                tasksManager = OfferController()
            return tasksManager!!
        }
    }
}
