/*
 * Acts on a new order status: when called from order confirmation it returns RESULT_OK, and
 * otherwise it logs the shipment checkout step and opens the screen that matches the status.
 */
package app.solrorix

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent.CheckoutStep
import jp.co.pridavia.okuru.data.api.response.OrderStatus
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity

class OrderStatusObserver(
    private val activity: SolroRixActivity
) : Observer<OrderStatus?> {

    override fun onChanged(value: OrderStatus?) {
        // This is checked before the null test, so even a null status finishes the screen here and
        // nothing is logged.
        if (activity.isCalledFromOrderConfirm) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            return
        }

        AnalyticsEvent().apply {
            eventType = 12
            checkoutStep = CheckoutStep.SelectOrderShipment
        }.let(AnalyticsLogger::logEvent)

        // A null status logs the event but opens nothing.
        if (value == null) return

        // Ordinal 3 opens payment selection and 4 opens order confirmation, anything else throws
        // IllegalStateException, and this screen stays open in every case.
        when (value.ordinal) {
            3 -> {
                activity.startActivity(Intent(activity, PaymentSelectActivity::class.java))
            }
            4 -> {
                activity.startActivity(Intent(activity, OrderConfirmActivity::class.java))
            }
            else -> {
                error("Invalid screen.")
            }
        }
    }
}
