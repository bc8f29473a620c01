/*
 * Reacts to the order status once payment is chosen, either by returning to the confirmation
 * screen that opened this one or by logging the checkout step and opening confirmation.
 */
package app.paymentselect.listeners

import android.app.Activity
import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.OrderStatus
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class OrderStatusObserver<T>(val activity: PaymentSelectActivity): Observer<OrderStatus> {
    override fun onChanged(result: OrderStatus?) {
        //参照元の画面へ戻る。
        if(activity.isCalledFromOrderConfirm){
            // Returns RESULT_OK and closes before logging, so the analytics step is recorded only
            // on the forward path.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            return
        }
        val checkoutStep = AnalyticsEvent.CheckoutStep.SelectOrderPayment
        val event = AnalyticsEvent()
        event.eventType = 12
        event.checkoutStep = checkoutStep
        AnalyticsLogger.logEvent(event)
        // A null status is only logged; any status other than OrderConfirm throws
        // IllegalStateException.
        if (result != null) {
            when(result) {
                OrderStatus.OrderConfirm -> {
                    activity.startActivity(Intent(activity, OrderConfirmActivity::class.java))
                }
                else -> throw IllegalStateException("Invalid screen.")
            }
        }
    }
}
