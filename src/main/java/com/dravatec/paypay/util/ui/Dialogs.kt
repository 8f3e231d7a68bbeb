/*
 * Builds dialogs on whatever context the caller passes: a bare spinner, and an alert that reports
 * its OK click back.
 */
package com.dravatec.paypay.util.ui

import android.app.Dialog
import android.content.Context
import android.app.AlertDialog
import android.widget.ProgressBar

class Dialogs {

    /**
     * Returned unshown, so the caller must show and later dismiss it; with cancelling off, neither
     * back nor a tap outside closes it.
     */
    fun getLoadingDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(ProgressBar(context))
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * One OK button, whose click hands the dialog to onOk.
     */
    fun showOkDialog(context: Context, title: String, message: String, onOk: (Dialog) -> Unit) {
        // Shown at once; the click's DialogInterface is cast to Dialog, which the built
        // AlertDialog is.
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK") { dialog, _ -> onOk(dialog as Dialog) }
                .show()
    }
}
