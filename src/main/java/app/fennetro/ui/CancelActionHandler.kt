/*
 * Dialog listener for the activity. onConfirm may send a cancel request, then closes the activity
 * with RESULT_CANCELED. onCancel, depending on the payload type and couponSuccess, posts a
 * resource pair to quantityRange, posts the coupon code again, or calls checkout.
 */
package app.fennetro.ui

import android.app.Activity
import app.fenleno.model.DialogListener
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity

class CancelActionHandler(
    private val activity: FenneTroActivity
) : DialogListener {
    override fun onConfirm() {
        activity.viewModel.cancelOrder?.let {
            // Only product types passing isIxriTraProductType get cancelRequest(true). A null
            // cancelOrder or productType skips the request, but the activity still closes.
            if (it.payload.productType?.isIxriTraProductType() == true) {
                it.orderService.cancelRequest(true)
            }
        }
        // The result is set before finish so the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun onCancel() {
        val viewModel = activity.viewModel
        val payload = viewModel.payload
        // Order matters: a CouponOrderPayload is matched here before hasCoupon is checked, so it
        // gets its own resource pair. In both coupon branches a null couponSuccess counts as
        // false, so the coupon code is posted again.
        when {
            payload is OrderPayload.CouponOrderPayload -> {
                when {
                    (viewModel.couponSuccess.value ?: false) -> {
                        viewModel.quantityRange.setValue(
                            Pair(
                                R.string.order_quantity_select_cannnot_cancel_zozo_omake_alert_title,
                                R.string.order_quantity_select_cannnot_cancel_zozo_omake_alert_message
                            )
                        )
                    }
                    else ->
                        viewModel.couponCode.setValue(viewModel.payload.couponCode)
                }
            }

            payload.hasCoupon() -> {
                when {
                    (viewModel.couponSuccess.value ?: false) -> {
                        viewModel.quantityRange.setValue(
                            Pair(
                                R.string.order_quantity_select_cannnot_cancel_collaboration_alert_title,
                                R.string.order_quantity_select_cannnot_cancel_collaboration_alert_message
                            )
                        )
                    }
                    else ->
                        viewModel.couponCode.setValue(viewModel.payload.couponCode)
                }
            }

            else ->
                viewModel.checkout()
        }
    }
}
