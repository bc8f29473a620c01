package app.orderconfirm

import app.data.repository.showDialog
import jp.co.pridavia.okuru.R
import unnamed.OrderConfirmAction2

class ConfirmOrderAction(
    @JvmField val activity: ConfigureButtons
) : () -> Unit {
    /**
     * The positive button gets the action built with 1, the negative the one built with 0.
     */
    override fun invoke() {
        val `context` = activity.activity
        val str = context.getString(R.string.order_confirm_confirm_to_complete_order)
        val onHide = OrderConfirmAction2(0, this)
        val cancelOnHide = OrderConfirmAction2(1, this)
        // Title and the two options between message and actions keep their defaults
        context.showDialog(message = str, onPositive = cancelOnHide, onNegative = onHide)
    }
}
