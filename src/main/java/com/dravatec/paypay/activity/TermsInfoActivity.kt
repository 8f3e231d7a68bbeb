/*
 * Shows the terms of use as read-only styled text under a toolbar titled "Terms of Use". The
 * toolbar's up arrow acts as back.
 */
package com.dravatec.paypay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.widget.TextView
import com.dravatec.paypay.R

class TermsInfoActivity : BaseActivity() {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, TermsInfoActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms_info)
        configureToolbar()
        // The terms string resource is parsed as HTML, so its markup renders as formatting rather
        // than as visible tags.
        findViewById<TextView>(R.id.tv_terms).text = Html.fromHtml(getString(R.string.terms))
    }

    private fun configureToolbar() {
        initToolbar()
        hideToolbarCoins()
        // Sets the activity title after initToolbar. Unlike SupportActivity, it does not fill the
        // tv_title_toolbar view.
        title = "Terms of Use"
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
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
