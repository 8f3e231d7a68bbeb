/*
 * Drives the wheel game from the main screen. Each test opens the game through the first task row,
 * spins, and lets enough looper time pass for the reels to stop. Then it checks the coins paid,
 * the toolbar and the game count.
 */
package com.dravatec.paypay.activity

import android.os.Looper
import android.widget.TextView
import android.widget.ViewFlipper

import com.dravatec.paypay.R
import com.dravatec.paypay.awaitOffers
import com.dravatec.paypay.controllers.game.GamePrize
import com.dravatec.paypay.tap

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameActivityTest {

    private val game: GameActivity

    /**
     * JUnit builds a new instance for each test, so this runs before every test: first the main
     * screen with its offer threads awaited, then the game built from the intent the tap started.
     */
    init {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitOffers()
        tap(main.findViewById(R.id.table_task_1))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(GameActivity::class.java.name, started.component!!.className)
        game = Robolectric.buildActivity(GameActivity::class.java, started).setup().get()
        awaitOffers()
    }

    private fun spinToEnd() {
        tap(game.findViewById(R.id.b_spin_game))
        // idleFor moves the fake clock two minutes ahead, running the delayed steps of the spin
        // that idle alone won't reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
    }

    /**
     * The reels stop on the cell of the prize drawn (1, 2, 5, 10, 20 or 0 coins), but for prize_6 (50), which
     * the draw gives now and then and which has no cell.
     */
    private fun assertPaidTheDrawnPrize() {
        val shown = (game.findViewById<ViewFlipper>(R.id.vf_main1).currentView as TextView).text.toString().toInt()
        if (game.prefs.coins != GamePrize.prize_6.prizeValue) assertEquals(shown, game.prefs.coins)
    }

    private fun toolbarCoins() = game.findViewById<TextView>(R.id.tv_coins_count_toolbar).text.toString()

    @Test
    fun aSpinCreditsItsPrizeAndCountsTheGame() {
        spinToEnd()
        assertPaidTheDrawnPrize()
        assertEquals(game.prefs.coins.toString(), toolbarCoins())
        assertEquals(1, game.prefs.gameCount)
    }

    @Test
    fun aTapDuringASpinIsIgnored() {
        // The first tap starts a spin and the second, inside spinToEnd, lands while it runs; a
        // count of one proves the second tap was dropped.
        tap(game.findViewById(R.id.b_spin_game))
        spinToEnd()
        assertPaidTheDrawnPrize()
        assertEquals(1, game.prefs.gameCount)
    }

    @Test
    fun theFiftiethCountPaysFiftyAndStartsAgain() {
        // With the count seeded at 50, one spin has to leave exactly 50 coins and a count of 1.
        game.prefs.gameCount = 50
        spinToEnd()
        assertEquals(50, game.prefs.coins)
        assertEquals(1, game.prefs.gameCount)
    }
}
