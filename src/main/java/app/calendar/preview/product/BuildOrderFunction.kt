package app.calendar.preview.product

import app.calendar.jobs.OrderLineItem
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity

class BuildOrderFunction(
    val activity: CalendarPreviewActivity,
    val request: OrderLineItem
) : () -> Any {

    /**
     * Passes the order and line item IDs, the current product type and the payload to m0.
     */
    override fun invoke(): Any {
        return org.koin.core.parameter.parametersOf(
            this.request.orderId,
            this.request.lineItemId,
            this.activity.viewModel.getProductType(),
            this.activity.viewModel.payload
        )
    }
}
