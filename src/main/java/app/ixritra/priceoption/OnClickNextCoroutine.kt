/*
 * Copies the selected page's product settings into the stored gift payload, then signals the view
 * model. run reads uiSelectionState first and throws if it is still unset.
 */
package app.ixritra.priceoption

import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel

class OnClickNextCoroutine(private val model: IxriTraPriceOptionViewModel) {
    fun run() {
        val currentState = model.uiSelectionState.value ?: throw IllegalStateException("State data must have been initialized.")
        with(model.storeSelectIxriTraProductOptions) {
            val page = currentState.page

            // Throws IllegalArgumentException unless the payload is the simple gift type, which
            // the casts below depend on.
            require(selectedPayload is SelectPayload.GiftSelectPayloadSimple)
            // An empty slug throws here, before any lookup is attempted.
            val productType = ProductType.find(
                page.slug.takeIf { it.isNotEmpty() }
                    ?: throw IllegalStateException("slug is empty, check VolumeOption.Page initialization.")
            )
            selectedPayload.apply {
                this.productType = productType
                // The explicit cast repeats the check made by require above.
                val gift = (selectedPayload as SelectPayload.GiftSelectPayloadSimple).gift
                gift.apply {
                    productId = page.productId
                    // The first ixriTra entry must exist and be non-null; the product id is
                    // written to both the gift and this entry.
                    ixriTra.first()!!.apply {
                        pageCount = page.pageCount
                        maxPhotoSize = page.maxPhotoSize
                        productId = page.productId
                        spreadCount = page.spreadCount
                    }
                }
            }
        }

        with(model.storeSelectIxriTraProductOptions) {
            // Built and read, but not used further.
            val sizeLabel = "selected size:${selectedPayload.productType}"
            (selectedPayload as SelectPayload.GiftSelectPayloadSimple).gift.ixriTra.first()!!.pageCount
        }

        // Fires only after the payload is fully updated, so anything reacting to sizeSignal reads
        // the new values.
        model.sizeSignal.value = Unit
    }
}
