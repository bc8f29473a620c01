/*
 * Listens to the preview's confirm dialog. Confirming closes the activity, while cancelling passes
 * the product type to the order-start check at the BeforeOrder step.
 */
package app.calendar.preview.product

import app.common.event.OrderStep
import app.common.event.startOrder as checkOrderStep
import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity

class PreviewActionListener(
    val activity: CalendarPreviewActivity
) : ConfirmDialogState.DialogListener {

    override fun onConfirm() {
        this.activity.finish()
    }

    override fun onCancel() {
        val model = this.activity.viewModel
        model.checkOrderStep(model.getProductType(), OrderStep.BeforeOrder)
    }
}
