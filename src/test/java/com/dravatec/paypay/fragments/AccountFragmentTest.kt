/*
 * Tests the Account tab of the main screen. It shows stored totals, and each row starts its own
 * screen, whose Up item finishes it. Rate starts a market link or, when nothing takes that link
 * but a browser takes the web address, the store's web page.
 */
package com.dravatec.paypay.fragments

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Html
import android.view.Window
import android.widget.TextView

import com.dravatec.paypay.R
import com.dravatec.paypay.activity.AboutActivity
import com.dravatec.paypay.activity.MainActivity
import com.dravatec.paypay.activity.SupportActivity
import com.dravatec.paypay.activity.TermsInfoActivity
import com.dravatec.paypay.awaitOffers
import com.dravatec.paypay.data.prefs.Preferences
import com.dravatec.paypay.tap

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun openAccountTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitOffers()
        tap(main.findViewById(R.id.menu_account))
        return main
    }

    private fun <T : Activity> openRow(main: MainActivity, row: Int, activityClass: Class<T>): T {
        tap(main.findViewById(row))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(activityClass.name, started.component!!.className)
        return Robolectric.buildActivity(activityClass, started).setup().get()
    }

    private fun assertUpCloses(activity: Activity) {
        // Sends the home id as a selected options-menu item, as the action bar's Up arrow does.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsTheStoredTotalsAndItsRowsOpenTheirScreens() {
        // The totals are written before the main screen is built, so the tab can read them when it
        // is created.
        val prefs = Preferences(app)
        prefs.totalRedeemedCash = 15000
        prefs.incrementOffersCount()
        prefs.incrementOffersCount()
        val main = openAccountTab()
        assertEquals("15000", main.findViewById<TextView>(R.id.tv_total_cash).text.toString())
        assertEquals("2", main.findViewById<TextView>(R.id.tv_offers_completed).text.toString())

        val termsInfo = openRow(main, R.id.table_terms_of_use, TermsInfoActivity::class.java)
        // Compared as plain text after Html.fromHtml, so the screen must render the string's
        // markup rather than show it raw.
        assertEquals(Html.fromHtml(app.getString(R.string.terms)).toString(),
                termsInfo.findViewById<TextView>(R.id.tv_terms).text.toString())
        assertUpCloses(termsInfo)

        // The support screen is only checked for closing on Up here.
        assertUpCloses(openRow(main, R.id.table_help_and_support, SupportActivity::class.java))

        val about = openRow(main, R.id.table_about, AboutActivity::class.java)
        assertEquals("v1.0", about.findViewById<TextView>(R.id.tv_version_name).text.toString())
        assertUpCloses(about)

        tap(main.findViewById(R.id.table_rate))
        // With Robolectric's activity checks off by default, the market intent is recorded even
        // though nothing handles it, so the first choice is the one seen.
        assertEquals(Uri.parse("market://details?id=com.dravatec.paypay"), shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun rateOpensTheWebStorePageWhenNoAppTakesMarketLinks() {
        val web = Uri.parse("http://play.google.com/store/apps/details?id=com.dravatec.paypay")
        val browser = ResolveInfo()
        browser.activityInfo = ActivityInfo()
        browser.activityInfo.packageName = "org.example.browser"
        browser.activityInfo.name = "Browser"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web), browser)
        // With activity checks on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent nothing resolves, so the market link fails and only the registered web
        // intent can start.
        shadowOf(app).checkActivities(true)
        val main = openAccountTab()
        tap(main.findViewById(R.id.table_rate))
        assertEquals(web, shadowOf(main).nextStartedActivity.data)
    }
}
