/*
 * Shows the account tab: the redeemed total and completed-offer count read from the shared
 * preferences, plus rows that open terms, support, rating and about screens. Butter Knife binds
 * the click handlers to the inflated view, and each handler starts another activity from the host
 * activity.
 */
package com.dravatec.paypay.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.dravatec.paypay.R
import com.dravatec.paypay.activity.AboutActivity
import com.dravatec.paypay.activity.SupportActivity
import com.dravatec.paypay.activity.TermsInfoActivity

class AccountFragment : BaseFragment() {

    /**************************************************************
     ************************ View section ************************
     **************************************************************/
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates without attaching, since the pager adds the returned view itself.
        val rootView: View? = inflater?.inflate(R.layout.fragment_account, container, false)
        // Binding must come before the view is returned, or the @OnClick rows would not respond; a
        // null inflater makes this throw.
        ButterKnife.bind(this, rootView!!)
        setViews(rootView)
        return rootView
    }

    private fun setViews(rootView: View) {
        // Both numbers are read once per view creation and only refresh when the view is rebuilt.
        rootView.findViewById<TextView>(R.id.tv_total_cash).text = prefs.totalRedeemedCash.toString()
        rootView.findViewById<TextView>(R.id.tv_offers_completed).text = prefs.getOffersCount().toString()
    }

    /**
     * Goes to Terms of Use page
     */
    @OnClick(R.id.table_terms_of_use)
    fun termsOfUse() {
        // Throws if the fragment is detached from its activity when the click arrives.
        startActivity(TermsInfoActivity.newIntent(activity!!))
    }

    /**
     * Goes to Support page
     */
    @OnClick(R.id.table_help_and_support)
    fun openSupport() {
        startActivity(SupportActivity.newIntent(activity!!))
    }

    /**
     * Goes to Google Play store where user can rate the app
     */
    @OnClick(R.id.table_rate)
    fun rate() {
        // The market scheme opens the Play Store app on this app's own package page.
        val uri = Uri.parse("market://details?id=" + activity!!.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // Opens the store in its own task and keeps it out of the history
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the market link, opens the same package page over the web
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity!!.packageName)))
        }
    }

    /**
     * Goes to About PayPay page
     */
    @OnClick(R.id.table_about)
    fun aboutApp() {
        startActivity(AboutActivity.newIntent(activity!!))
    }

    companion object {
        /**
         * Builds a fresh fragment with no arguments; PagerAdapter calls this once per adapter.
         */
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }
}
