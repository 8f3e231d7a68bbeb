/*
 * Base class for one ad network. Subclasses must implement init. The lifecycle hooks do nothing by
 * default, and show returns false unless overridden.
 */
package com.dravatec.paypay.tasks

import android.app.Activity

abstract class BaseOffer {

    abstract fun init(activity: Activity)

    /**
     * setRewardListener must run before a subclass reads this, because reading an unassigned
     * lateinit property throws.
     */
    protected lateinit var listener: RewardListener
    protected val TAG = javaClass.simpleName

    open fun onResume(activity: Activity) {}

    open fun onPause(activity: Activity) {}

    open fun onDestroy(activity: Activity) {}

    open fun show(activity: Activity): Boolean {
        return false
    }
    fun setRewardListener(listener: RewardListener) {
        this.listener = listener
    }


}
