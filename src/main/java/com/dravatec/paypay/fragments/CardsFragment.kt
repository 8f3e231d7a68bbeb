/*
 * Shows a screen of four cards and opens a matching activity when one is tapped. onCreateView
 * inflates the layout, binds the ButterKnife click handler and keeps the root view. clickOnCard
 * maps the tapped card's id to that activity's intent. When AppUtils.over21api() is true it starts
 * the activity with a shared-element transition that carries the tapped view.
 */
package com.dravatec.paypay.fragments

import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.ButterKnife
import butterknife.OnClick

import com.dravatec.paypay.R
import com.dravatec.paypay.activity.cards.CardActivity1
import com.dravatec.paypay.activity.cards.CardActivity2
import com.dravatec.paypay.activity.cards.CardActivity3
import com.dravatec.paypay.activity.cards.CardActivity4
import com.dravatec.paypay.util.AppUtils

class CardsFragment : BaseFragment() {
    private var rootView: View? = null

    companion object {
        fun newInstance(): CardsFragment = CardsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_cards, container, false)
        rootView = view
        // Binding must happen before the view is returned, or the @OnClick handler below is never
        // attached to the cards.
        ButterKnife.bind(this, view)
        setViews(view)
        return view
    }


    /**
     * One handler serves all four cards, and the view passed in is the tapped card.
     */
    @OnClick(R.id.card1, R.id.card2, R.id.card3, R.id.card4)
    fun clickOnCard(view: View) {
        val intent =
                when (view.id) {
                    R.id.card1 -> CardActivity1.newIntent(activity!!)
                    R.id.card2 -> CardActivity2.newIntent(activity!!)
                    R.id.card3 -> CardActivity3.newIntent(activity!!)
                    R.id.card4 -> CardActivity4.newIntent(activity!!)
                    else -> throw NullPointerException()

                }

        // Without the shared transition the intent starts with no animation. With it, the name
        // "card" must match the transition name the target activity gives its shared view for the
        // animation to link them.
        if (!AppUtils.over21api()) {
            startActivity(intent)
        } else {
            val optionCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "card")
            startActivity(intent, optionCompat.toBundle())
        }
    }


    private fun setViews(rootView: View) {


    }
}
