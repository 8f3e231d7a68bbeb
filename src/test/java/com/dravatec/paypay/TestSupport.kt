/*
 * Shared Robolectric helpers for the tests: they drive the paused main looper, wait on background
 * threads, cut the shadow network and read the latest alert.
 */
package com.dravatec.paypay

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Runs what the main looper holds, up to now (posted delays are not reached). */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** A tap, then an idle main looper: ButterKnife's debouncing lets the next tap through only after it. */
fun tap(view: View) {
    view.performClick()
    idle()
}

/** Waits for OfferController's background threads (kotlin.concurrent.thread), then runs what they posted. */
fun awaitOffers() {
    // Waits on every live thread in the process whose class came from kotlin.concurrent.thread,
    // polling every 5 ms with no time limit.
    while (Thread.getAllStackTraces().keys.any { it.javaClass.name.startsWith("kotlin.concurrent.ThreadsKt") }) {
        Thread.sleep(5)
    }
    idle()
}

fun disconnect() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    // With a null active network, AppUtils.isNetworkAvailable returns false.
    shadowOf(cm).setActiveNetworkInfo(null)
}

fun latestDialogTitle() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString()
