/*
 * Opens the third redeem-card screen, priced at 25000 coins. Its own layout is shown with the
 * shared toolbar and note.
 */
package com.dravatec.paypay.activity.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import butterknife.ButterKnife
import com.dravatec.paypay.R

class CardActivity3 : CardActivity() {
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, CardActivity3::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinsPrice = 25000
        // Each card screen has its own layout, but every one must contain the b_redeem, et_email
        // and tv_note_redeem ids that CardActivity looks up.
        setContentView(R.layout.activity_card3)
        ButterKnife.bind(this)
        initToolbar()
        setToolbar()
        setNoteText()
    }


}
