/*
 * Callable wrapper that closes the order history activity when it is invoked.
 */
package app.orderhistory

import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryActivity

class FinishActivityFunction(
    val activity: OrderHistoryActivity
) : () -> Unit {

    override fun invoke() {
        this.activity.finish()
    }
}
