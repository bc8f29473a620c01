package app.anniversary.preview.callbacks

import app.common.event.OrderStep
import app.data.repository.startOrderStep
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity

class PreviewActionListener(
    val activity: AnniversaryGiftPreviewActivity
) : ConfirmDialogState.DialogListener {

    /**
     * Confirming leaves the preview; cancelling restarts the order at the before-order step.
     */
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        val model = activity.viewModel
        model.startOrderStep(model.productType, OrderStep.BeforeOrder)
    }
}
