/*
 * Wraps one private SharedPreferences file with typed accessors for the username, coin balance,
 * game count, redeemed total, completed-offer count and terms agreement. Every write takes a fresh
 * editor and commits with apply, so the change is visible to later reads at once and reaches disk
 * asynchronously. Reads fall back to 0, false or null when a key was never written.
 */
package com.dravatec.paypay.data.prefs

import android.content.Context
import android.content.SharedPreferences

class Preferences(context: Context) {

    companion object {
        const val PREFS_NAME = "paypay_app"
        const val USERNAME = "username"
        const val COINS = "coins"
        const val TOTAL_COINS = "total_coins"
        const val TERMS_IS_AGREED = "term_is_agreed"
        const val GAME_COUNT = "game_count"
        const val OFFERS_COUNT = "offers_count"
    }

    /**
     * MODE_PRIVATE keeps the file readable only by this app's user id.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Returns a new editor on each call, so each setter commits only its own key.
     */
    private fun getEditor(): SharedPreferences.Editor {
        return prefs.edit()
    }

    fun setUsername(value: String) {
        getEditor()
                .putString(USERNAME, value)
                .apply()
    }

    /**
     * Null means no username has been saved yet.
     */
    fun getUsername(): String? {
        return prefs.getString(USERNAME, null)
    }

    var coins: Int
        get() = prefs.getInt(COINS, 0)
        set(value) {
            getEditor()
                    .putInt(COINS, value)
                    .apply()
        }

    var gameCount: Int
        get() = prefs.getInt(GAME_COUNT, 0)
        set(value) {
            getEditor()
                    .putInt(GAME_COUNT, value)
                    .apply()
        }

    /**
     * Kept under the total_coins key, not a key named for redeemed cash.
     */
    var totalRedeemedCash: Int
        get() = prefs.getInt(TOTAL_COINS, 0)
        set(value) {
            getEditor()
                    .putInt(TOTAL_COINS, value)
                    .apply()
        }

    /**
     * Reads the current count and writes it back plus one in two separate steps, so the first call
     * stores 1.
     */
    fun incrementOffersCount(){
        getEditor()
                .putInt(OFFERS_COUNT, getOffersCount() + 1)
                .apply()
    }

    fun getOffersCount(): Int{
        return prefs.getInt(OFFERS_COUNT, 0)
    }

    var termsIsAgreed: Boolean
        get() = prefs.getBoolean(TERMS_IS_AGREED, false)
        set(value) {
            getEditor()
                    .putBoolean(TERMS_IS_AGREED, value)
                    .apply()
        }
}
