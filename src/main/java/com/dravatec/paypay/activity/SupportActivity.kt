/*
 * Runs the help-and-support form. sendFeedback first checks connectivity and then requires a
 * non-blank name, email and message. It then shows the loading state and, after two seconds, shows
 * a success dialog. Pressing OK in that dialog hides the loading state and closes the screen.
 */
package com.dravatec.paypay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dravatec.paypay.R
import com.dravatec.paypay.util.AppUtils

class SupportActivity : BaseActivity() {
    private val handler = Handler()

    companion object {

        // Builds the plain explicit intent that callers use to open this screen; it carries no
        // extras.
        fun newIntent(context: Context): Intent {
            return Intent(context, SupportActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        setToolbar()
    }

    private fun setToolbar() {
        initToolbar()
        findViewById<TextView>(R.id.tv_title_toolbar).text = getString(R.string.help_and_support)
        hideToolbarCoins()
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Takes a View so it can be set as a layout onClick handler. Each field is trimmed before the
     * empty check, so text of only spaces counts as blank. For example, a name of "  " skips the
     * loading state and shows the "Error" dialog, which just dismisses itself.
     */
    fun sendFeedback(view: View) {
        if (!AppUtils.isNetworkAvailable(this)) {
            showNoConnectionDialog()
            return
        }

        var isDataValid = true
        if (findViewById<EditText>(R.id.et_name).text.trim().isEmpty()) isDataValid = false
        if (findViewById<EditText>(R.id.et_email).text.trim().isEmpty()) isDataValid = false
        if (findViewById<EditText>(R.id.et_message).text.trim().isEmpty()) isDataValid = false

        if (isDataValid) {
            if (!isNetworkAvailable(this)) {
                showNoConnectionDialog()
                return
            }
            showLoading()
            // No request is sent; the success dialog is shown after a fixed delay, unless the screen
            // is destroyed first
            handler.postDelayed({
                dialogs.showOkDialog(
                        this,
                        "Success",
                        "Your comment has been successfully submitted. Soon you will receive a response to your email."
                ) {
                    hideLoading()
                    finish()
                }
            }, 2000)
        } else {
            dialogs.showOkDialog(this, "Error", "Which data are not valid") {
                it.dismiss()
            }
        }
    }

    /**
     * Home is the up arrow enabled in setToolbar, and it acts like the back button. Any other item
     * falls through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message on this handler. This stops the
        // delayed success dialog from being shown for a screen that is already destroyed.
        handler.removeCallbacksAndMessages(null)
    }


}
