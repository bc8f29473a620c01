/*
 * Observer that drives the next order step. A Success logs a checkout-step analytics event, then
 * opens a screen chosen by the OrderStatus ordinal. An Error only clears GlobalFlags.enabled, and
 * null does nothing.
 */
package app.fennetro.ui

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.state.GlobalFlags
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity

class OrderStepObserver<T>(
    private val activity: FenneTroActivity
) :
    Observer<T> {
    override fun onChanged(t: T) {
        // The unchecked cast throws ClassCastException if the observed value is not a Result.
        val result = t as Result?
        when (result) {
            is Result.Success -> {
                // The event is logged before routing, so it is recorded even when the ordinal is
                // rejected below.
                val orderStep = AnalyticsEvent.CheckoutStep.SelectOrderQuantity
                val event = AnalyticsEvent()
                event.eventType = 12
                event.checkoutStep = orderStep
                AnalyticsLogger.logEvent(event)
                // The next screen depends on the position of the status in OrderStatus
                when (result.value.ordinal) {
                    // Ordinal 1 opens BillAddressRegisterActivity and ordinal 2 opens
                    // SolroRixActivity. For example, the third declared status has ordinal 2.
                    // Reordering OrderStatus changes these routes.
                    1 -> {
                        activity.startActivity(
                            Intent(
                                activity,
                                BillAddressRegisterActivity::class.java
                            )
                        )
                    }
                    2 ->
                        activity.startActivity(
                            Intent(
                                activity,
                                SolroRixActivity::class.java
                            )
                        )
                    else -> {
                        // Any other ordinal, 0 included, throws IllegalStateException out of
                        // onChanged.
                        error("Invalid screen")
                    }
                }
            }
            is Result.Error -> {
                 GlobalFlags.enabled = false
            }
            null -> Unit
        }
    }
}
