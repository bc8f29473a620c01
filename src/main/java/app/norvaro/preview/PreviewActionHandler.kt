/*
 * Dialog listener for the preview screen. Confirming closes the activity; cancelling records an
 * order-step event of BeforeOrder for the view model's current product type.
 */
package app.norvaro.preview

import app.common.event.OrderStep
import app.common.event.startOrder as trackOrderStep
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity

internal class PreviewActionHandler(private val activity: NorvaRoOrderPreviewActivity) : ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        val model = activity.viewModel
        model.trackOrderStep(model.productType, OrderStep.BeforeOrder)
    }
}
