/*
 * Shows the entry screen and, on each login, rereads the stored terms flag to start either the
 * terms screen or the main screen.
 */
package com.dravatec.paypay.activity

import android.content.Intent
import android.os.Bundle

import butterknife.ButterKnife

import com.dravatec.paypay.R

/**
 * The launcher: Log in opens the terms until they are agreed, then the main screen.
 */
class EntranceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_entrance)
        // ButterKnife looks views up in the inflated layout, so binding has to come after
        // setContentView.
        ButterKnife.bind(this)
    }

    fun login() {
        if (prefs.termsIsAgreed) {
            startActivity(MainActivity.newIntent(this))
        } else {
            startActivity(Intent(this, TermsOfUseActivity::class.java))
        }
    }
}
