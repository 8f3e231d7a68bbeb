/*
 * Gives every fragment shared helpers set up in onCreate: the preferences wrapper, utility and
 * dialog factories, and one loading dialog per fragment instance. Subclasses use showLoading and
 * hideLoading around slow work and showNoConnectionDialog when offline. These helpers are
 * lateinit, so subclasses may use them only after super.onCreate has run.
 */
package com.dravatec.paypay.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity

import com.dravatec.paypay.data.prefs.Preferences
import com.dravatec.paypay.util.AppUtils
import com.dravatec.paypay.util.ui.Dialogs

abstract class BaseFragment : Fragment() {

    /**************************************************************
     ****************** Variables and constants *******************
     **************************************************************/
    protected lateinit var loadingDialog: Dialog

    protected lateinit var dialogs: Dialogs

    protected lateinit var prefs: Preferences

    protected lateinit var appUtils: AppUtils

    /**************************************************************
     ********************** Life cycle section ********************
     **************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment has no host activity at this point.
        val activity: FragmentActivity = getActivity()!!
        prefs = Preferences(activity)
        appUtils = AppUtils()
        dialogs = Dialogs()
        // Made once for the fragment's lifetime, while the view may be rebuilt many times around
        // it.
        loadingDialog = dialogs.getLoadingDialog(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog when the view goes away so it is not left showing over a removed
        // view.
        loadingDialog.dismiss()
    }

    /**************************************************************
     ******************** Service's method section ****************
     **************************************************************/
    /**
     * Sets the loading process to view
     */
    protected fun showLoading() {
        // Skips show when already visible, so nested or repeated calls open only one dialog.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * Removes the loading process from view
     */
    protected fun hideLoading() {
        // Skips dismiss when not visible, so hideLoading can be called without a matching show.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Checks if an internet connection available
     */
    // No active network counts as unavailable; a network still connecting counts as available.
    fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

    /**
     * Shows No Internet connection alert dialog
     */
    protected fun showNoConnectionDialog() {
        // The OK callback only dismisses the dialog; no retry is offered.
        dialogs.showOkDialog(activity!!, "No Internet Connection", "Sorry, no Internet connectivity detected. Please reconnect and try again.", { dialog: Dialog ->
            dialog.dismiss()
        })
    }
}
