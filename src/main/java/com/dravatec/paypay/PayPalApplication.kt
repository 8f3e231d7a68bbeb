/*
 * Application subclass whose onCreate only calls the superclass and adds no startup work.
 */
package com.dravatec.paypay

import android.app.Application

class PayPalApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
