/*
 * Base for the app's screens: onCreate builds a Preferences store, a Dialogs helper and one
 * loading dialog that subclasses show and hide, and toolbar helpers write to fixed view ids.
 * Subclasses must call setContentView before initToolbar, setCoins, setTitle or hideToolbarCoins,
 * since these look views up in the current layout and fail if the toolbar views are absent. prefs
 * and dialogs are lateinit, so reading them before super.onCreate throws.
 */
package com.dravatec.paypay.activity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dravatec.paypay.R
import com.dravatec.paypay.data.prefs.Preferences
import com.dravatec.paypay.util.AppUtils
import com.dravatec.paypay.util.ui.Dialogs

abstract class BaseActivity : AppCompatActivity() {

    lateinit var prefs: Preferences
        protected set
    lateinit var dialogs: Dialogs
        protected set

    private lateinit var loadingDialog: Dialog
    private var appUtils: AppUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefs = Preferences(this)
        dialogs = Dialogs()
        appUtils = AppUtils()
        loadingDialog = dialogs.getLoadingDialog(this)
    }

    protected fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
    }

    protected fun setCoins() {
        val tvCoins = findViewById<TextView>(R.id.tv_coins_count_toolbar)
        // Shows the stored coin total as plain text, so 250 coins reads "250".
        tvCoins.text = prefs.coins.toString()
    }

    /**
     * With a String parameter this overload is chosen over Activity's setTitle(CharSequence) for
     * String arguments, so the text goes to the toolbar TextView.
     */
    protected fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_title_toolbar).text = title
    }

    protected fun hideToolbarCoins() {
        // INVISIBLE keeps the space these views take, so the toolbar layout does not shift.
        findViewById<TextView>(R.id.tv_coins_count_toolbar).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.iv_dollar_toolbar).visibility = View.INVISIBLE
    }

    protected fun showLoading() {
        // Guard so repeated calls do not show the same dialog again.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    fun hideLoading() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * The context argument is passed through to the static AppUtils helper.
     */
    fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)


    protected fun showNoConnectionDialog() {
        dialogs.showOkDialog(this, "No Internet Connection",
                "Sorry, no Internet connectivity detected. Please reconnect and try again.") { dialog: Dialog ->
            dialog.dismiss()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-showing loading dialog from leaking its window after the
        // activity is destroyed.
        loadingDialog.dismiss()
    }
}
