/*
 * Blocks the way to the main screen until the user agrees to the terms. OK saves the agreement in
 * prefs and opens MainActivity only when the checkbox is ticked; otherwise it shows a toast.
 * Cancel just closes this screen.
 */
package com.dravatec.paypay.activity

import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import butterknife.ButterKnife
import com.dravatec.paypay.R

class TermsOfUseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_terms)
        ButterKnife.bind(this)
        setViews()
    }

    private fun setViews() {
        findViewById<TextView>(R.id.tv_terms_dialog).text = Html.fromHtml(getString(R.string.terms))
        findViewById<Button>(R.id.b_ok).setOnClickListener {
            if (findViewById<CheckBox>(R.id.cb_agree_terms).isChecked) {
                // The flag is saved before navigation, so it is already stored when MainActivity
                // starts.
                prefs.termsIsAgreed = true
                startMainActivity()
            } else
                Toast.makeText(this, "You must agree terms", Toast.LENGTH_SHORT).show()
        }
        findViewById<Button>(R.id.b_cancel).setOnClickListener {
            finish()
        }
    }

    private fun startMainActivity() {
        startActivity(MainActivity.newIntent(this))
        // Finishing removes this screen from the back stack, so pressing back on the main screen
        // does not return here.
        finish()
    }

}
