/*
 * Supplies the Koin parameters for building the order payload.
 */
package app.anniversary.preview.callbacks

import app.calendar.jobs.OrderLineItem
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class PreviewDataProvider(
    val activity: AnniversaryGiftPreviewActivity,
    val orderData: OrderLineItem
) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        val orderId = orderData.orderId
        val lineItemId = orderData.lineItemId
        val productType = activity.viewModel.productType
        val payload = activity.viewModel.payload
        // The order is orderId, lineItemId, productType, then payload. Koin matches parameters by
        // position, so the payload's definition must expect this order. The view model values are
        // read on each call.
        return parametersOf(orderId, lineItemId, productType, payload)
    }
}
