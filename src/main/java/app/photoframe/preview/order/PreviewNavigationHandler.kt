/*
 * Dialog listener for leaving the preview: confirming finishes the activity, while cancelling
 * sends the order flow for the current product type back to the BeforeOrder step.
 */
package app.photoframe.preview.order

import app.common.event.OrderStep
import app.fenleno.model.ConfirmDialogState
import app.common.event.startOrder as goToStep
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity

class PreviewNavigationHandler(val activity: PhotoFrameOrderPreviewActivity) : ConfirmDialogState.DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        activity.viewModel.run {
            goToStep(productType, OrderStep.BeforeOrder)
        }
    }

}
