package app.productselect.coroutine

import app.calendar.jobs.OrderLineItem
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class LoadProductsFunction(
    private val repository: OrderLineItem,
    private val productType: ProductType
) : () -> DefinitionParameters {
    /**
     * Every call passes a fresh EditPayload, with the repository's orderId, lineItemId and
     * productType, to parametersOf, and returns its result as is.
     */
    override fun invoke(): DefinitionParameters {
        return with(repository) {
            parametersOf(
                orderId,
                lineItemId,
                productType,
                EditPayload()
            )
        }
    }
}
