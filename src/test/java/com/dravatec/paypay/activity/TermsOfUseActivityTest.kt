/*
 * Checks the terms screen. With the box ticked, OK stores agreement and starts the main screen;
 * unticked, it only shows a toast. Cancel finishes the screen.
 */
package com.dravatec.paypay.activity

import android.widget.CheckBox

import com.dravatec.paypay.R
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TermsOfUseActivityTest {

    private val terms = Robolectric.buildActivity(TermsOfUseActivity::class.java).setup().get()

    @Test
    fun agreedTermsAreStoredAndOpenTheMainScreen() {
        // The box is ticked in code before OK, as the user would tick it.
        terms.findViewById<CheckBox>(R.id.cb_agree_terms).isChecked = true
        tap(terms.findViewById(R.id.b_ok))
        assertTrue(terms.prefs.termsIsAgreed)
        assertEquals(MainActivity::class.java.name, shadowOf(terms).nextStartedActivity.component!!.className)
    }

    @Test
    fun okWithoutTheBoxTickedAsksToAgree() {
        tap(terms.findViewById(R.id.b_ok))
        assertEquals("You must agree terms", ShadowToast.getTextOfLatestToast())
        assertFalse(terms.prefs.termsIsAgreed)
        // No screen is started and the terms stay open, so the user can still tick the box and try
        // again.
        assertNull(shadowOf(terms).nextStartedActivity)
        assertFalse(terms.isFinishing)
    }

    @Test
    fun cancelCloses() {
        tap(terms.findViewById(R.id.b_cancel))
        assertTrue(terms.isFinishing)
    }
}
