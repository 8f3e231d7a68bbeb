/*
 * Checks that the launcher's log-in button routes by the stored terms flag: first to the terms
 * screen, then, once the flag is set, to the main screen.
 */
package com.dravatec.paypay.activity

import android.app.Activity

import com.dravatec.paypay.R
import com.dravatec.paypay.data.prefs.Preferences
import com.dravatec.paypay.tap

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntranceActivityTest {

    @Test
    fun logInOpensTermsUntilTheyAreAgreedThenMain() {
        val app = RuntimeEnvironment.getApplication()
        // The activity comes from the manifest's launch intent rather than being named here, so
        // the test runs whatever class the manifest marks as the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()

        tap(activity.findViewById(R.id.b_log_in))
        assertEquals(TermsOfUseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The flag is set through a separate Preferences between the two taps, so the second tap
        // sees it only if login rereads it.
        Preferences(activity).termsIsAgreed = true
        tap(activity.findViewById(R.id.b_log_in))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
