/*
 * Carries the created variant's id, as returned by OrderRepository.variants().
 */
package app.data.order

data class VariantRequestResult(
        val id: NullableId
)
