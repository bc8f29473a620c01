package app.order.summary

import app.common.event.ServiceConfig

/**
 * Usable as a (ServiceConfig?) -> Unit callback. Hands each value, null included, to summary.updates.
 */
class OrderStateObserver(val summary: OrderSummary) : (ServiceConfig?) -> Unit {
    override fun invoke(it: ServiceConfig?) {
        summary.updates.setValue(it)
    }
}
