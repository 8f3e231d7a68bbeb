/*
 * Base class for the redeem-card screens. A subclass sets coinsPrice and its layout, then calls
 * initToolbar, setToolbar and setNoteText. redeem compares the stored coin balance with the price
 * and checks the network and a non-blank email. After two seconds it subtracts the price from
 * prefs.coins, adds it to prefs.totalRedeemedCash, and shows a confirmation whose OK clears the
 * email field.
 */
package com.dravatec.paypay.activity.cards

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import butterknife.OnClick
import com.dravatec.paypay.R
import com.dravatec.paypay.activity.BaseActivity

abstract class CardActivity : BaseActivity() {

    /**
     * The card's cost in coins. It stays 0 until a subclass sets it in onCreate, and redeem reads
     * it when the button is pressed.
     */
    protected var coinsPrice: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    protected fun setNoteText() {
        val noteText =
            getString(R.string.message_note_redeem) + " <b>(Account -> Help & support).</b>"
        findViewById<TextView>(R.id.tv_note_redeem).text = Html.fromHtml(noteText)
    }

    protected fun setToolbar() {
        title = "Redeem"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * A balance equal to the price is enough. With 5000 coins and a price of 5000, the else branch
     * runs and the balance ends at 0. This handler is connected only through the subclass's
     * ButterKnife.bind call.
     */
    @OnClick(R.id.b_redeem)
    fun redeem() {
        if (prefs.coins < coinsPrice) {
            dialogs.showOkDialog(
                this,
                "Sorry",
                "Not enough coins to purchase the card"
            ) {
                it.dismiss()
            }
        } else {
            if (!isNetworkAvailable(this)) {
                showNoConnectionDialog()
                return
            }
            if (findViewById<EditText>(R.id.et_email).text.trim().isEmpty()) {
                dialogs.showOkDialog(this, "Error", "Email is invalid") { it.dismiss() }
                return
            }
            showLoading()
            // Coins are deducted and the total redeemed grows locally after a fixed delay; no request is sent
            Handler().postDelayed({
                prefs.coins = prefs.coins - coinsPrice
                prefs.totalRedeemedCash = prefs.totalRedeemedCash + coinsPrice
                dialogs.showOkDialog(
                    this,
                    "Congratulations!",
                    "Check your email within the next 3 days. ${getString(R.string.message_note_redeem)}."
                ) {
                    hideLoading()
                    // Clearing the email after success means a second redemption needs the address
                    // typed again.
                    findViewById<EditText>(R.id.et_email).setText("")
                    it.dismiss()
                }
            }, 2000)


        }
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
