/*
 * Turns a created line item into a call of the shared callback as (item, true, null).
 */
package app.calendar.jobs

class SuccessCallback(
    private val callback: (OrderLineItem?, Boolean, Throwable?) -> Unit
) : (OrderLineItem) -> Unit {
    override fun invoke(it: OrderLineItem) {
        callback(it, true, null)
    }
}
