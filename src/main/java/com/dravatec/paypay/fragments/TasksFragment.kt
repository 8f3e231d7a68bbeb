/*
 * Lists earning tasks: tapping the first opens the game activity, and tapping an offer row asks
 * the shared OfferController to show an ad from one ad network. offerSelected first checks the
 * connection with BaseFragment's isNetworkAvailable and shows the no-connection dialog when it
 * returns false. Otherwise it maps the row id to one network controller's show call.
 */
package com.dravatec.paypay.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import butterknife.ButterKnife
import butterknife.OnClick

import com.dravatec.paypay.R
import com.dravatec.paypay.activity.GameActivity
import com.dravatec.paypay.tasks.OfferController

class TasksFragment : BaseFragment() {


    companion object {
        fun newInstance(): TasksFragment = TasksFragment()
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_tasks, container, false)
        // Binding here attaches both @OnClick handlers below to the inflated rows.
        ButterKnife.bind(this, view)

        return view
    }


    @OnClick(R.id.table_task_1)
    fun startGameActivity() {
        this.startActivity(GameActivity.newIntent(activity!!))

    }

    @OnClick(R.id.table_task_2, R.id.table_task_3, R.id.table_task_4, R.id.table_task_5, R.id.table_task_6, R.id.table_task_7, R.id.table_best_offer)
    fun offerSelected(view: View) {
        if (!isNetworkAvailable(activity!!)) {
            showNoConnectionDialog()
            return
        }

        // A false result from a controller's show call leads to the "no offer" toast from
        // noSuggestion. The best-offer row only shows a placeholder toast.
        when (view.id) {
            R.id.table_best_offer -> Toast.makeText(activity, "Will be added soon", Toast.LENGTH_SHORT).show()

            R.id.table_task_2 -> if (!OfferController.getInstance().adMobController.show(activity!!)) noSuggestion()
            R.id.table_task_3 -> if (!OfferController.getInstance().adColonyTask.show(activity!!)) noSuggestion()
            R.id.table_task_4 -> if (!OfferController.getInstance().vungleTask.show(activity!!)) noSuggestion()
            R.id.table_task_5 -> if (!OfferController.getInstance().unityAdController.show(activity)) noSuggestion()

        }
    }

    private fun noSuggestion() {
        Toast.makeText(activity, "No offer is available now, please try again later", Toast.LENGTH_SHORT).show()
    }
}
