/*
 * Each call builds a new LabelState labeled with the order-status polling message and with enabled
 * set to true.
 */
package app.orderconfirm

import app.fenleno.model.LabelState
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

class ProgressStateFactory(val activity: OrderConfirmActivity) :
    () -> LabelState {
    override fun invoke(): LabelState {
        return LabelState().apply {
            label.set(activity.getString(R.string.photo_book_order_polling_order_status_message))
            enabled.set(true)
        }
    }
}
