/*
 * Opens the fourth redeem-card screen, priced at 50000 coins. It is set up in the same order as
 * the other three.
 */
package com.dravatec.paypay.activity.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import com.dravatec.paypay.R

class CardActivity4 : CardActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CardActivity4::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the highest of the four prices, so any balance below it, such as 49999, makes
        // redeem show the "Sorry" dialog.
        coinsPrice = 50000
        setContentView(R.layout.activity_card4)
        ButterKnife.bind(this)
        initToolbar()
        setToolbar()
        setNoteText()
    }


}
