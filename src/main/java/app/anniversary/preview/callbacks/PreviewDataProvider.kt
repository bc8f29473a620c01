package app.anniversary.preview.callbacks

import app.calendar.jobs.OrderLineItem
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity
import x1.a.a.a.y0.m.o1.c

class PreviewDataProvider(
    val activity: AnniversaryGiftPreviewActivity,
    val orderData: OrderLineItem
) : () -> Any? {

    /**
     * Reads product type and payload from the view model at call time, not when the provider is
     * built.
     */
    override fun invoke(): Any? {
        val orderId = orderData.orderId
        val lineItemId = orderData.lineItemId
        val productType = activity.viewModel.productType
        val payload = activity.viewModel.payload
        return c.m0(orderId, lineItemId, productType, payload)
    }
}
