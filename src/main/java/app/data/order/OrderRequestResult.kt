/*
 * Carries the created order's id, as returned by OrderRepository.orders().
 */
package app.data.order

data class OrderRequestResult(
        val id: NullableId
)
