package app.norvaro.preview

import app.calendar.jobs.OrderLineItem
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import x1.a.a.a.y0.m.o1.c

/**
 * Supplies the order summary lazily when the payload scope asks for it.
 */
class OrderSummaryProvider(private val activity: NorvaRoOrderPreviewActivity,
                           private val order: OrderLineItem) : () -> Any {

    override fun invoke(): Any {
        // Product type and payload are read from the view model at call time, not at construction.
        return c.m0(order.orderId,
                order.lineItemId,
                activity.viewModel.productType,
                activity.viewModel.payload)
    }
}
