// Stand-in for Firebase Analytics (com.google.firebase.analytics). Plain stand-in: nothing is sent; the
// events logged in this process are kept. The event and parameter names are the service's public names.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    private val logged = mutableListOf<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        synchronized(logged) { logged.add(name to params) }
    }

    /** The events logged so far, oldest first. */
    fun loggedEvents(): List<Pair<String, Bundle?>> = synchronized(logged) { logged.toList() }

    object Event {
        const val SELECT_CONTENT = "select_content"
        const val SIGN_UP = "sign_up"
        const val LOGIN = "login"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val CHECKOUT_PROGRESS = "checkout_progress"
        const val ECOMMERCE_PURCHASE = "ecommerce_purchase"
    }

    object Param {
        const val CHECKOUT_STEP = "checkout_step"
        const val CONTENT_TYPE = "content_type"
        const val CURRENCY = "currency"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val VALUE = "value"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
