/*
 * Turns a failure into a call of the shared callback as (null, false, error).
 */
package app.calendar.jobs

class FailureCallback(
    private val callback: (OrderLineItem?, Boolean, Throwable?) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        callback(null, false, it)
    }
}
