/*
 * Tests the Tasks tab on a main screen built fresh for each test. Each offer row credits its
 * reward, counts the offer and updates the toolbar. The ad classes serve fixed test rewards, so
 * the expected sums are known in advance, and taps idle the looper so their posted callbacks have
 * run before each check.
 */
package com.dravatec.paypay.fragments

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView

import com.adcolony.sdk.AdColonyInterstitial
import com.dravatec.paypay.R
import com.dravatec.paypay.activity.MainActivity
import com.dravatec.paypay.awaitOffers
import com.dravatec.paypay.disconnect
import com.dravatec.paypay.latestDialogTitle
import com.dravatec.paypay.tap
import com.dravatec.paypay.tasks.offer.UnityAdController
import com.google.android.gms.ads.reward.RewardedVideoAd

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TasksFragmentTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { awaitOffers() }

    private fun coins() = activity.prefs.coins

    private fun toolbarCoins() = activity.findViewById<TextView>(R.id.tv_coins_count_toolbar).text.toString()

    @Test
    fun eachOfferRowCreditsItsRewardCountsItAndShowsTheTotal() {
        // The first two rewards come from the ad classes' constants, 10 for the video and 25 for
        // the interstitial; the last two rows pay a fixed 10 and 100.
        val rewards = listOf(R.id.table_task_2 to RewardedVideoAd.TEST_REWARD_AMOUNT,
                R.id.table_task_3 to AdColonyInterstitial.TEST_REWARD_AMOUNT, R.id.table_task_4 to 10, R.id.table_task_5 to 100)
        for ((row, reward) in rewards) {
            val before = coins()
            val offersBefore = activity.prefs.getOffersCount()
            // The tap idles the looper, so the ads' posted show and reward callbacks have run
            // before the asserts.
            tap(activity.findViewById(row))
            assertEquals(before + reward, coins())
            assertEquals(offersBefore + 1, activity.prefs.getOffersCount())
            assertEquals(coins().toString(), toolbarCoins())
        }
    }

    @Test
    fun withoutNetworkAnOfferShowsTheDialogAndCreditsNothing() {
        disconnect()
        tap(activity.findViewById(R.id.table_task_2))
        assertEquals("No Internet Connection", latestDialogTitle())
        // A fresh test starts at zero coins, so zero means nothing was credited.
        assertEquals(0, coins())
    }

    @Test
    fun anOfferWithNoAdReadyTellsTheUser() {
        // The video class shows one load only once, so the second tap finds no loaded ad and only
        // the toast follows.
        tap(activity.findViewById(R.id.table_task_2))
        tap(activity.findViewById(R.id.table_task_2))
        assertEquals("No offer is available now, please try again later", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aClosedAdColonyAdIsReplaced() {
        // The interstitial class shows each ad once and then closes it; a full reward on the
        // second tap means a new ad was requested after the close.
        tap(activity.findViewById(R.id.table_task_3))
        tap(activity.findViewById(R.id.table_task_3))
        assertEquals(2 * AdColonyInterstitial.TEST_REWARD_AMOUNT, coins())
    }

    @Test
    fun unityShowsNothingUntilARewardedZoneIsReady() {
        assertFalse(UnityAdController().show(activity))
    }

    @Test
    fun bestOfferWillBeAddedSoon() {
        tap(activity.findViewById(R.id.table_best_offer))
        assertEquals("Will be added soon", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bottomNavigationMovesThePager() {
        val pager = activity.findViewById<ViewPager>(R.id.view_pager_main)
        // Tasks comes last, so the pager must also come back to page 0.
        for ((item, page) in listOf(R.id.menu_redeem to 1, R.id.menu_account to 2, R.id.menu_tasks to 0)) {
            tap(activity.findViewById(item))
            assertEquals(page, pager.currentItem)
        }
    }

    @Test
    fun bannerShowsOnceLoaded() {
        // The banner's onAdLoaded is posted to the looper, which awaitOffers has already idled
        // during setup.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.adView).visibility)
    }
}
