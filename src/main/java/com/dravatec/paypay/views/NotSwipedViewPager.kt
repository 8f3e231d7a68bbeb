/*
 * Turns off the pager's own touch handling while its child pages stay touchable.
 */
package com.dravatec.paypay.views

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Ignores swipes: its page changes only through setCurrentItem.
 */
class NotSwipedViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Never intercepting leaves each gesture with the page's own views.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
}
