/*
 * Supplies the view pager's three tabs from fragments made once, when the adapter is built. The
 * same instance is returned for a tab each time getItem runs, and getCount fixes the pager at
 * three pages.
 */
package com.dravatec.paypay.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.dravatec.paypay.fragments.AccountFragment
import com.dravatec.paypay.fragments.CardsFragment
import com.dravatec.paypay.fragments.TasksFragment

class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    val numOfTabs = 3
    /**
     * Created eagerly, so all three fragments exist before any tab is shown.
     */
    val tasksFragment: Fragment = TasksFragment.newInstance()
    val redeemFragment: Fragment = CardsFragment.newInstance()
    val accountFragment: Fragment = AccountFragment.newInstance()

    companion object {
        const val TASKS_FRAGMENT: Int = 0
        const val REDEEM_FRAGMENT: Int = 1
        const val ACCOUNT_FRAGMENT: Int = 2
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            TASKS_FRAGMENT -> return tasksFragment
            REDEEM_FRAGMENT -> return redeemFragment
            ACCOUNT_FRAGMENT -> return accountFragment
        }
        // Any position outside 0 to 2 falls back to the tasks fragment instead of throwing.
        return tasksFragment
    }

    override fun getCount(): Int {
        return numOfTabs
    }
}
