/*
 * Lazily builds the Koin definition parameters for an order payload: order ID, line item ID, then
 * the view model's product type and payload.
 */
package app.norvaro.preview

import app.calendar.jobs.OrderLineItem
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class OrderSummaryProvider(private val activity: NorvaRoOrderPreviewActivity,
                           private val order: OrderLineItem) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        // The values are read when invoked, not when constructed. Koin parameters are positional,
        // so this order must match the order the consuming definition reads them in.
        return parametersOf(order.orderId,
                order.lineItemId,
                activity.viewModel.productType,
                activity.viewModel.payload)
    }
}
