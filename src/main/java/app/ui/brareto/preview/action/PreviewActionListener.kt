package app.ui.brareto.preview.action

import app.common.event.OrderStep
import app.common.event.startOrder
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity

/** The bottom bar of the wall decor preview: back closes it, the cart starts the order. */
class PreviewActionListener(private val activity: BraretoOrderPreviewActivity) : ConfirmDialogState.DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        val model = activity.viewModel
        model.startOrder(model.productType, OrderStep.BeforeOrder)
    }
}
