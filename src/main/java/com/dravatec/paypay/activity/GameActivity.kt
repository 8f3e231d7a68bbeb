/*
 * Slot-style screen: the spin button picks a prize, hands it to a GameController that animates
 * three ViewFlippers, and when the controller reports finish, the prize value is added to the
 * stored coins and the game counter goes up. prize is lateinit and is assigned in start before
 * spin, which the finish callback relies on.
 */
package com.dravatec.paypay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ViewFlipper

import butterknife.ButterKnife
import butterknife.OnClick

import com.dravatec.paypay.R
import com.dravatec.paypay.controllers.game.GameController
import com.dravatec.paypay.controllers.game.GamePrize

import java.util.Random

class GameActivity : OffersActivity() {

    private lateinit var controller: GameController
    private lateinit var prize: GamePrize
    /**
     * prize_5 sits at index 4; the draw below never returns it.
     */
    private val prizes = arrayOf(GamePrize.prize_1, GamePrize.prize_2, GamePrize.prize_3, GamePrize.prize_4, GamePrize.prize_5, GamePrize.prize_6, GamePrize.prize_additional)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)
        ButterKnife.bind(this)
        initToolbar()
        setTitle("Free coins")
        setCoins()
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val flippers = arrayOf(findViewById<ViewFlipper>(R.id.vf_main1), findViewById<ViewFlipper>(R.id.vf_main2), findViewById<ViewFlipper>(R.id.vf_main3))
        val visualFlippersCount = 6
        controller = GameController(visualFlippersCount, flippers)
        controller.setGameListener(object : GameController.GameListener {
            override fun onFinish() {
                prefs.coins = prefs.coins + prize.prizeValue
                prefs.gameCount = prefs.gameCount + 1
                setCoins()
            }
        })
    }

    @OnClick(R.id.b_spin_game)
    fun start() {
        // Taps during an animation are ignored, so the prize cannot be replaced mid-spin.
        if (!controller.animated) {
            prize = getPrizeByCount(prefs.gameCount)
            controller.setPrize(prize)
            controller.spin()
        }
    }

    private fun getPrizeByCount(gameCount: Int): GamePrize {
        // Exactly at 50 games the counter is reset to 0 and prize_6 is given; the finish callback
        // then adds 1, leaving the counter at 1.
        return when (gameCount) {
            50 -> {
                prefs.gameCount = 0
                GamePrize.prize_6
            }
            else -> {
                var i = Random().nextInt(prizes.size)
                if (prizes[i] == GamePrize.prize_5) {
                    // Drawing index 4 (prize_5) steps back to index 3, so prize_4 comes up 2 times
                    // in 7 and prize_5 never does; index 4 is never 0, so i cannot go negative.
                    i--
                }
                prizes[i]
            }
        }
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, GameActivity::class.java)
    }

}
