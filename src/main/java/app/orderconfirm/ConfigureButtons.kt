/*
 * Fills a SizeDialogState for the order confirmation screen: it stores two drawable resource ids
 * in widthPx and heightPx, sets onOpen to cancel and finish the activity, and sets onClose to ask
 * for order confirmation.
 */
package app.orderconfirm

import app.fenleno.model.SizeDialogState
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity

class ConfigureButtons(@JvmField val activity: OrderConfirmActivity) : (SizeDialogState) -> Unit {
    override fun invoke(btnConfig: SizeDialogState) {
        btnConfig.widthPx = R.drawable.common_btn_back
        btnConfig.heightPx = R.drawable.order_confirm_btn_order
        btnConfig.onOpen = FinishOnCancel(this)
        btnConfig.onClose = ConfirmOrderAction(this)
    }
}
