/*
 * Tests the support form. A full form shows a dialog at once and, after a delay, a success alert
 * whose OK closes the screen. Leaving before the reply must show no alert, and any blank field
 * brings the invalid-data alert.
 */
package com.dravatec.paypay.activity

import android.app.AlertDialog
import android.os.Looper
import android.widget.EditText

import com.dravatec.paypay.R
import com.dravatec.paypay.latestDialogTitle
import com.dravatec.paypay.tap

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SupportActivityTest {

    /**
     * The controller is kept so a test can drive the lifecycle down to destroy.
     */
    private val controller = Robolectric.buildActivity(SupportActivity::class.java).setup()
    private val support = controller.get()

    private fun send(name: String, email: String, message: String) {
        support.findViewById<EditText>(R.id.et_name).setText(name)
        support.findViewById<EditText>(R.id.et_email).setText(email)
        support.findViewById<EditText>(R.id.et_message).setText(message)
        tap(support.findViewById(R.id.b_send))
    }

    @Test
    fun aFilledFormIsSentAndItsSuccessDialogClosesTheScreen() {
        send("Ann", "ann@example.com", "Where is my card?")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The reply is posted with a delay, so two seconds of looper time pass before the success
        // alert can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Success", latestDialogTitle())
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        assertTrue(support.isFinishing)
    }

    @Test
    fun leavingBeforeTheReplyShowsNoDialogOnTheClosedScreen() {
        send("Ann", "ann@example.com", "Where is my card?")
        // Back, then the rest of the lifecycle to destroy, all before the delayed reply runs;
        // Robolectric clears the latest alert between tests, so null means none was shown here.
        support.onBackPressed()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun anEmptyFieldIsNotValid() {
        // The same screen is reused for all three cases, and each must leave it open; the blank
        // email is a lone space, so whitespace alone must count as empty.
        for ((name, email, message) in listOf(Triple("", "a@b.c", "m"), Triple("n", " ", "m"), Triple("n", "a@b.c", ""))) {
            send(name, email, message)
            assertEquals("Which data are not valid", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
            assertFalse(support.isFinishing)
        }
    }
}
