/*
 * Main screen: a ViewPager that does not swipe holds the tasks, redeem and account pages, switched
 * by a bottom navigation bar, and an AdMob banner whose lifecycle follows the activity. Offer
 * rewards and SDK setup come from OffersActivity. Each menu choice records the page in
 * currentPagerPosition and moves the pager to it.
 */
package com.dravatec.paypay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.view.MenuItem

import com.google.android.gms.ads.AdView
import com.dravatec.paypay.R
import com.dravatec.paypay.adapters.PagerAdapter
import com.dravatec.paypay.tasks.ad.AdMobBanner
import com.dravatec.paypay.views.NotSwipedViewPager

class MainActivity : OffersActivity() {

    private var currentPagerPosition = PagerAdapter.TASKS_FRAGMENT
    private lateinit var pagerAdapter: PagerAdapter
    private lateinit var banner: AdMobBanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        setViews()
    }

    private fun setViews() {
        setCoins()
        pagerAdapter = PagerAdapter(supportFragmentManager)
        findViewById<NotSwipedViewPager>(R.id.view_pager_main).adapter = pagerAdapter
        // Keeps up to four pages on each side of the current one alive, so nearby pages are kept
        // rather than rebuilt when a tab is chosen.
        findViewById<NotSwipedViewPager>(R.id.view_pager_main).offscreenPageLimit = 4
        findViewById<BottomNavigationView>(R.id.navigation_view).setOnNavigationItemSelectedListener { menu: MenuItem ->
            selectFragment(menu)
            // Returning true lets the bar show the tapped item as selected.
            true
        }
        // Setting the selected item also runs the listener above; the next line sets the tasks
        // page directly as well.
        findViewById<BottomNavigationView>(R.id.navigation_view).selectedItemId = R.id.menu_tasks
        findViewById<NotSwipedViewPager>(R.id.view_pager_main).setCurrentItem(PagerAdapter.TASKS_FRAGMENT)

        // The banner is built after setContentView, since it needs the AdView from this layout.
        banner = AdMobBanner(findViewById<AdView>(R.id.adView))
        banner.loadAd()
    }

    override fun onResume() {
        super.onResume()
        // Banner is set in onCreate, so it is ready by the first onResume; resume, pause and
        // destroy are passed through to it.
        banner.resume()
    }

    override fun onPause() {
        super.onPause()
        banner.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        banner.destroy()
    }

    private fun selectFragment(menu: MenuItem) {
        when (menu.itemId) {
            R.id.menu_tasks -> {
                currentPagerPosition = PagerAdapter.TASKS_FRAGMENT
                findViewById<NotSwipedViewPager>(R.id.view_pager_main).setCurrentItem(PagerAdapter.TASKS_FRAGMENT)
            }
            R.id.menu_redeem -> {
                currentPagerPosition = PagerAdapter.REDEEM_FRAGMENT
                findViewById<NotSwipedViewPager>(R.id.view_pager_main).setCurrentItem(PagerAdapter.REDEEM_FRAGMENT)
            }
            R.id.menu_account -> {
                currentPagerPosition = PagerAdapter.ACCOUNT_FRAGMENT
                findViewById<NotSwipedViewPager>(R.id.view_pager_main).setCurrentItem(PagerAdapter.ACCOUNT_FRAGMENT)
            }
            else -> {
                currentPagerPosition = PagerAdapter.TASKS_FRAGMENT
                findViewById<NotSwipedViewPager>(R.id.view_pager_main).setCurrentItem(PagerAdapter.TASKS_FRAGMENT)
            }
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, MainActivity::class.java)
    }
}
