/*
 * Static device checks, called through the companion without an instance.
 */
package com.dravatec.paypay.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

class AppUtils {

    companion object {
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nInfo = cm.activeNetworkInfo
            // With no active network the info is null and the result false; a network that is
            // still connecting already counts as available.
            return nInfo != null && nInfo.isConnectedOrConnecting
        }

        /**
         * Scene transitions need API 21.
         */
        fun over21api(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }
}
