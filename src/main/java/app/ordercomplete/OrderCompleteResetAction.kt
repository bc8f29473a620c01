/*
 * Zero-argument function object that clears the order repository's void events and then resets the
 * activity. The cast expects the repository value to be a VoidEventHolder.
 */
package app.ordercomplete

import app.common.event.VoidEventHolder
import app.util.resetActivity
import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteActivity
import kotlin.jvm.internal.Lambda

class OrderCompleteResetAction(private val activity: OrderCompleteActivity) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        with(activity) {
            (orderRepository.value as VoidEventHolder).voidEvents.setValue(null)
            resetActivity()
        }
    }

}
