/*
 * Gathers the ids and settings needed to upload an order payload from two places. The cached
 * OrderPayload supplies the variant and order ids. The saved OrderDraft supplies the product type
 * and the page number, which becomes the line item id. hasAllIds reports whether all three ids
 * exist and are present.
 */
package app.log

import android.app.Application
import android.content.ComponentCallbacks
import app.data.order.NullableId
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.data.config.ProductType

class PayloadSource(
    application: Application,
    val savedPayloadDataSource: OrderDraft
) {
    var cachedVariant: OrderPayload? = null
    /**
     * The Application is kept as ComponentCallbacks, and koin returns this same object.
     */
    val applicationCallbacks: ComponentCallbacks = application

    /** The component whose Koin holds the payload scopes (the application). */
    val koin: ComponentCallbacks
        get() = applicationCallbacks

    val variantId: NullableId?
        get() = cachedVariant?.run { NullableId(variant) }

    /**
     * The order id is built from the cached payload's quantity.
     */
    val orderId: NullableId?
        get() = cachedVariant?.run { NullableId(quantity) }

    val productType: ProductType
        get() = savedPayloadDataSource.productType

    val lineItemId: NullableId?
        get() = savedPayloadDataSource.pageNumber?.let(::NullableId)

    /**
     * Checks the line item, order and variant ids in that order and returns false at the first one
     * that is null or not present. Reading each getter once into a local avoids building a second
     * NullableId.
     */
    fun hasAllIds(): Boolean {
        val lineItemId = lineItemId
        if (lineItemId == null || !lineItemId.isPresent()) return false
        val orderId = orderId
        if (orderId == null || !orderId.isPresent()) return false
        val variantId = variantId
        return variantId != null && variantId.isPresent()
    }
}
