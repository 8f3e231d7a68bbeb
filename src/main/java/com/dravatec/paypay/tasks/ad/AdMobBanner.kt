/*
 * Wraps a banner AdView: loadAd sends a default request and makes the view visible only once an ad
 * has loaded, while resume, pause and destroy pass the host's lifecycle straight to the view.
 */
package com.dravatec.paypay.tasks.ad

import android.view.View

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class AdMobBanner(val adView: AdView) {

    fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
            }
        }
    }

    fun resume() {
        adView.resume()
    }

    fun pause() {
        adView.pause()
    }

    fun destroy() {
        adView.destroy()
    }
}
