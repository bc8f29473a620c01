/*
 * Sends an AnalyticsEvent to Firebase Analytics by turning its eventType ordinal into a standard
 * Firebase event name and a parameter Bundle. Nothing is logged until firebaseAnalytics is
 * assigned. The name and the bundle come from two separate switches on the same ordinal, so a new
 * ordinal needs a branch in both. It also needs one in AnalyticsEvent.screenName if it carries a
 * content type.
 */
package app.analytics

import android.os.Bundle
import app.enums.EnumHelper
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.NoWhenBranchMatchedException

object AnalyticsLogger {
    /**
     * A single shared field; while it is null, every logEvent call returns without logging.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    @Suppress("ComplexMethod")
    fun logEvent(event: AnalyticsEvent) {
        // Returning before the eventType check means an unset event is dropped without throwing
        // while analytics is absent.
        val analytics = firebaseAnalytics ?: return
        if (event.eventType == 0) {
            throw UninitializedPropertyAccessException("lateinit property eventType has not been initialized")
        }
        // Ordinals 0 to 7 are all select_content events, told apart only by the content type that
        // screenName gives. Ordinals 8 to 12 map to sign-up, login, begin-checkout,
        // checkout-progress and purchase.
        val name = when (EnumHelper.ordinalOf(event.eventType)) {
            0 -> FirebaseAnalytics.Event.SELECT_CONTENT
            1 -> FirebaseAnalytics.Event.SELECT_CONTENT
            2 -> FirebaseAnalytics.Event.SELECT_CONTENT
            3 -> FirebaseAnalytics.Event.SELECT_CONTENT
            4 -> FirebaseAnalytics.Event.SELECT_CONTENT
            5 -> FirebaseAnalytics.Event.SELECT_CONTENT
            6 -> FirebaseAnalytics.Event.SELECT_CONTENT
            7 -> FirebaseAnalytics.Event.SELECT_CONTENT
            8 -> FirebaseAnalytics.Event.SIGN_UP
            9 -> FirebaseAnalytics.Event.LOGIN
            10 -> FirebaseAnalytics.Event.BEGIN_CHECKOUT
            11 -> FirebaseAnalytics.Event.CHECKOUT_PROGRESS
            12 -> FirebaseAnalytics.Event.ECOMMERCE_PURCHASE
            else -> throw NoWhenBranchMatchedException()
        }
        if (event.eventType == 0) {
            throw UninitializedPropertyAccessException("lateinit property eventType has not been initialized")
        }
        // Each branch reads with !! only the field its ordinal needs, so a missing field throws
        // before anything is logged. Example: ordinal 2 with quantity 3 sends screenName's content
        // type and item id "3".
        val bundle: Bundle? = when (EnumHelper.ordinalOf(event.eventType)) {
            0 -> event.buildBundle(event.screenName(), event.productCategory!!.value)
            1 -> event.buildBundle(event.screenName(), event.productType!!.slug)
            2 -> event.buildBundle(event.screenName(), event.quantity!!.toString())
            3 -> event.buildBundle(event.screenName(), event.quantity!!.toString())
            4 -> event.buildBundle(event.screenName(), event.itemId!!)
            5 -> {
                event.buildBundle(event.screenName(), event.itemId!!)
            }
            6 -> event.buildBundle(event.screenName(), event.orderNumber!!.toString())
            7 -> event.buildBundle(event.screenName(), event.quantity!!.toString())
            // Sign-up, login and begin-checkout are logged with a null bundle, so they carry no
            // parameters.
            8, 9, 10 -> null
            11 -> Bundle().apply {
                putInt(FirebaseAnalytics.Param.CHECKOUT_STEP, event.checkoutStep!!.step)
            }
            // A purchase reports amount as VALUE, and the currency is always JPY.
            12 -> Bundle().apply {
                putInt(FirebaseAnalytics.Param.VALUE, event.amount!!)
                putString(FirebaseAnalytics.Param.CURRENCY, "JPY")
            }
            else -> throw NoWhenBranchMatchedException()
        }
        analytics.logEvent(name, bundle)
    }
}
