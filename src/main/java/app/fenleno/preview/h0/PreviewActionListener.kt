/*
 * A dialog listener for the preview screen: confirming closes the activity, while cancelling
 * starts an order at the BeforeOrder step using the view model's product type.
 */
package app.fenleno.preview.h0

import app.common.event.OrderStep
import app.common.event.startOrder
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity

class PreviewActionListener(
    private val activity: FenleNoPreviewActivity
) : ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        val model = activity.viewModel
        model.startOrder(model.productType, OrderStep.BeforeOrder)
    }
}
