/*
 * Drives a three-reel slot animation over ViewFlipper columns. setPrize turns the chosen prize and
 * the reels' current faces into a step count. spin then steps every flipper back one child per
 * tick on a Handler, lengthening each tick until the count runs out. After a 1.5 second pause it
 * clears animated and notifies the GameListener. Callers must call setPrize before spin and
 * setGameListener before a spin can finish.
 */
package com.dravatec.paypay.controllers.game

import android.os.Handler
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

class GameController(val prizeCount: Int, val flippers: Array<ViewFlipper>) {

    /**
     * Indexed both by prize order in setPrize and by each flipper's displayed child in setCounts,
     * so every flipper needs fewer than seven children.
     */
    private val prizePositions = intArrayOf(6, 11, 10, 9, 8, 7)

    private var count: Int = 0
    private lateinit var listener: GameListener

    var animated: Boolean = false
    private var speed: Long = 0

    fun setPrize(prize: GamePrize) {
        when (prize) {
            GamePrize.prize_1 -> setCounts(prizePositions[0])
            GamePrize.prize_2 -> setCounts(prizePositions[1])
            GamePrize.prize_3 -> setCounts(prizePositions[2])
            GamePrize.prize_4 -> setCounts(prizePositions[3])
            GamePrize.prize_5 -> setCounts(prizePositions[4])
            GamePrize.prize_additional -> setCounts(prizePositions[5])
        }
    }

    private fun setCounts(prize: Int) {
        for (i in flippers.indices) {
            val cur = prizePositions[flippers[i].displayedChild]
            // Each pass overwrites count, so the last flipper decides it; e.g. cur 6, prize 10
            // gives 10 % 6 = 4, and with prizeCount 5 the count is 4 + 15 = 19.
            count = getPosition(cur, prize) + prizeCount * 3
        }
    }

    private fun getPosition(cur: Int, prize: Int): Int {
        return if (cur == prize)
            prizeCount
        else if (cur < prize) {
            prize % cur
        } else {
            // When the current face is past the prize the offset is negative; e.g. cur 11, prize 7
            // gives -(11 % 7) = -4.
            cur % prize * -1
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so spin must run on a thread with one,
     * normally the UI thread.
     */
    fun spin() {
        animated = true
        speed = 20
        val r = object : Runnable{
            override fun run() {
                upColumn()
                if (count < 1) {
                    Handler().postDelayed(object : Runnable{
                        override fun run() {
                            onFinish()
                        }
                    }, 1500)
                } else {
                    // Re-posts this same runnable, using the delay just raised in upColumn so the
                    // reels slow down.
                    Handler().postDelayed(this, speed)
                }
            }
        }
        Handler().post(r)
    }

    private fun upColumn() {
        --count
        // Adds 100 ms per step, so the first step lasts 120 ms, the next 220 ms, and so on.
        speed += 100
        val inAnimation = getAnimation(-1.0f, 0.0f, speed)
        val outAnimation = getAnimation(0.0f, 1.0f, speed)
        // All three flippers share one pair of animation objects, and the array must hold at least
        // three flippers.
        flip(flippers[0], inAnimation, outAnimation)
        flip(flippers[1], inAnimation, outAnimation)
        flip(flippers[2], inAnimation, outAnimation)
    }

    private fun getAnimation(fromX: Float, toX: Float, duration: Long): Animation {
        // Moves only horizontally, in parent widths: the incoming child slides from one width left
        // to rest, and the outgoing child slides one width right.
        val anim = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, fromX,
                Animation.RELATIVE_TO_PARENT, toX,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f)
        anim.duration = duration
        anim.interpolator = LinearInterpolator()
        return anim
    }

    private fun flip(flipper: ViewFlipper, inAnimation: Animation, outAnimation: Animation) {
        flipper.clearAnimation()
        flipper.setInAnimation(inAnimation)
        flipper.setOutAnimation(outAnimation)
        // Wraps from the first child to the last so the reel keeps turning in one direction.
        if (flipper.displayedChild == 0) {
            flipper.displayedChild = flipper.childCount - 1
        } else {
            flipper.showPrevious()
        }
    }

    private fun onFinish() {
        animated = false
        // Throws if setGameListener was never called, since listener is lateinit.
        listener.onFinish()
    }

    fun setGameListener(listener: GameListener) {
        this.listener = listener
    }

    interface GameListener {
        fun onFinish()
    }
}
