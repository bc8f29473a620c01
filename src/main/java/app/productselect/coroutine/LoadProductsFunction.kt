package app.productselect.coroutine

import app.calendar.jobs.OrderLineItem
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import x1.a.a.a.y0.m.o1.c

class LoadProductsFunction(
    private val repository: OrderLineItem,
    private val productType: ProductType
) : () -> Any? {
    /**
     * Every call passes a fresh EditPayload, with the repository's orderId, lineItemId and
     * productType, to c.m0, and returns its result as is.
     */
    override fun invoke(): Any? {
        return with(repository) {
            c.m0(
                orderId,
                lineItemId,
                productType,
                EditPayload()
            )
        }
    }
}
