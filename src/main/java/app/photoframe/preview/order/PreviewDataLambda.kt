/*
 * Builds Koin definition parameters for the order payload: order id, line item id, product type
 * and payload, in that positional order.
 */
package app.photoframe.preview.order

import app.calendar.jobs.OrderLineItem
import org.koin.core.parameter.DefinitionParameters
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity

class PreviewDataLambda(val activity: PhotoFrameOrderPreviewActivity, val request: OrderLineItem)
    : () -> DefinitionParameters {
    override fun invoke() = activity.viewModel.run {
        org.koin.core.parameter.parametersOf(request.orderId, request.lineItemId, productType, payload)
    }
}
