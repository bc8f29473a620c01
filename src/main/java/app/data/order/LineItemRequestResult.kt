/*
 * Carries the created line item's id, as returned by OrderRepository.lineItems().
 */
package app.data.order

data class LineItemRequestResult(
        val id: NullableId
)
