/*
 * Reacts to the preview's confirm dialog. Confirming finishes the activity, and cancelling starts
 * the order again from before the order step.
 */
package app.anniversary.preview.callbacks

import app.common.event.OrderStep
import app.common.event.startOrder
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity

class PreviewActionListener(
    val activity: AnniversaryGiftPreviewActivity
) : ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        val model = activity.viewModel
        // The product type is read from the view model at the time of the call.
        model.startOrder(model.productType, OrderStep.BeforeOrder)
    }
}
