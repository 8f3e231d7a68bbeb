/*
 * Shows an About screen with a toolbar title, an up arrow and the installed version name, with the
 * toolbar coin counter hidden.
 */
package com.dravatec.paypay.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import com.dravatec.paypay.R

class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        setViews()
    }

    private fun setViews() {
        initToolbar()
        hideToolbarCoins()
        setTitle("About")
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The version name is read from the package manager and prefixed with "v", so a version
        // name of 1.2 shows as "v1.2".
        findViewById<TextView>(R.id.tv_version_name).text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The toolbar up arrow acts as back; returning true marks the event as handled.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Callers start this screen through this intent factory.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }

}
