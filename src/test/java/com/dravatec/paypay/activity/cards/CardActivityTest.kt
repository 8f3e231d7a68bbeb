/*
 * Tests gift-card redemption. From the Redeem tab, each of four cards starts its own CardActivity
 * subclass, and the test reads the card's price from its label. Then it checks a refusal when
 * coins are short, the deduction and running total on success, a blank email and a missing
 * network.
 */
package com.dravatec.paypay.activity.cards

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText
import android.widget.TextView

import com.dravatec.paypay.R
import com.dravatec.paypay.activity.MainActivity
import com.dravatec.paypay.awaitOffers
import com.dravatec.paypay.disconnect
import com.dravatec.paypay.latestDialogTitle
import com.dravatec.paypay.tap

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CardActivityTest {

    /**
     * The offer threads that the main screen starts are awaited once for each test, before any
     * tap.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { awaitOffers() }

    /** Taps card n on the Redeem tab and opens what it starts; returns the activity and the price the card shows. */
    private fun openCard(n: Int, activityClass: Class<out CardActivity>): Pair<CardActivity, Int> {
        tap(main.findViewById(R.id.menu_redeem))
        // Cards are numbered from 1, so n picks index n - 1 of the four ids.
        val card = main.findViewById<TextView>(listOf(R.id.card1, R.id.card2, R.id.card3, R.id.card4)[n - 1])
        tap(card)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(activityClass.name, started.component!!.className)
        // The price is the first word of the label's second line: a second line of "500 coins"
        // gives 500, and anything but a number there makes toInt throw.
        val price = card.text.lines()[1].substringBefore(" ").toInt()
        return Robolectric.buildActivity(activityClass, started).setup().get() to price
    }

    private fun redeem(card: CardActivity, email: String) {
        card.findViewById<EditText>(R.id.et_email).setText(email)
        tap(card.findViewById(R.id.b_redeem))
    }

    @Test
    fun eachCardOpensItsOwnActivityAndAsksForItsPrice() {
        val cards = listOf(CardActivity1::class.java, CardActivity2::class.java, CardActivity3::class.java, CardActivity4::class.java)
        for ((i, activityClass) in cards.withIndex()) {
            val (card, price) = openCard(i + 1, activityClass)
            // One coin short of the price, the redeem must be refused with Sorry and leave the
            // coins as they were.
            card.prefs.coins = price - 1
            redeem(card, "user@example.com")
            assertEquals("Sorry", latestDialogTitle())
            assertEquals(price - 1, card.prefs.coins)
        }
    }

    @Test
    fun aRedeemDeductsThePriceAddsItToTheTotalAndClearsTheEmail() {
        val (card, price) = openCard(1, CardActivity1::class.java)
        // Seven over the price, so a redeem leaves exactly 7; the total starts from zero in a
        // fresh test, so afterwards it equals the price.
        card.prefs.coins = price + 7
        redeem(card, "user@example.com")
        // The congratulations alert comes after a delay, so two seconds of looper time pass before
        // its title is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(7, card.prefs.coins)
        assertEquals(price, card.prefs.totalRedeemedCash)
        assertEquals("Congratulations!", latestDialogTitle())
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        assertEquals("", card.findViewById<EditText>(R.id.et_email).text.toString())
    }

    @Test
    fun anEmptyEmailIsInvalid() {
        val (card, price) = openCard(2, CardActivity2::class.java)
        card.prefs.coins = price
        // A lone space must count as empty; coins equal the price, so only the email can be at
        // fault, and the unchanged coins show nothing was taken.
        redeem(card, " ")
        assertEquals("Email is invalid", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals(price, card.prefs.coins)
    }

    @Test
    fun withoutNetworkTheDialogShows() {
        val (card, price) = openCard(3, CardActivity3::class.java)
        card.prefs.coins = price
        // The network is cut after the card opens and the coins suffice, so the network check
        // alone decides.
        disconnect()
        redeem(card, "user@example.com")
        assertEquals("No Internet Connection", latestDialogTitle())
    }
}
