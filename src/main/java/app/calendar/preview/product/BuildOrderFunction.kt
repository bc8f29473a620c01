/*
 * Builds the Koin definition parameters for an order payload from one order line item and the
 * preview activity's current view model.
 */
package app.calendar.preview.product

import app.calendar.jobs.OrderLineItem
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity
import org.koin.core.parameter.DefinitionParameters

class BuildOrderFunction(
    val activity: CalendarPreviewActivity,
    val request: OrderLineItem
) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        // Koin parameters are positional, so these four values must stay in this order.
        return org.koin.core.parameter.parametersOf(
            this.request.orderId,
            this.request.lineItemId,
            this.activity.viewModel.getProductType(),
            this.activity.viewModel.payload
        )
    }
}
