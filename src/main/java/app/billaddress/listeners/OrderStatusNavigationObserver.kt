/*
 * Navigates after the order status changes on the bill address screen: it logs a checkout event
 * for the bill address step, then starts the payment selection or SolroRix screen that matches the
 * status, and it checks the order confirm case before either of these.
 */
package app.billaddress.listeners

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import jp.co.pridavia.okuru.data.api.response.OrderStatus
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity

class OrderStatusNavigationObserver(private val activity: BillAddressRegisterActivity) :
    Observer<OrderStatus?> {

    override fun onChanged(t: OrderStatus?) {
        // Opened from order confirm, it returns RESULT_OK to the caller without logging or navigating.
        if (activity.isCalledFromOrderConfirm) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            // The event is logged on every change, including a null status that navigates nowhere.
            val event = AnalyticsEvent()
            event.eventType = 12
            event.checkoutStep = AnalyticsEvent.CheckoutStep.RegisterBillAddress
            AnalyticsLogger.logEvent(event)
            when (t) {
                OrderStatus.PaymentSelect -> {
                    // The activity is not finished here, so it stays under the started screen.
                    activity.startActivity(
                        Intent(
                            activity,
                            PaymentSelectActivity::class.java
                        )
                    )
                }

                OrderStatus.SolroRix -> {
                    activity.startActivity(
                        Intent(
                            activity,
                            SolroRixActivity::class.java
                        )
                    )
                }

                null -> {}

                else -> {
                    // Any other status throws IllegalStateException from inside the observer
                    // callback.
                    error("Invalid screen.")
                }

            }
        }
    }
}
