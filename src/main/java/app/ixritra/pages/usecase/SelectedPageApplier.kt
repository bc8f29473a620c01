/*
 * Copies a chosen page option into the gift edit payload in place. It sets the product type from
 * the slug and the product id on the gift, then copies page count, max photos, product id and
 * spread count onto the first book.
 */
package app.ixritra.pages.usecase

import app.order.payload.EditPayload
import app.order.payload.EditPayload.GiftEditPayload
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType

class SelectedPageApplier(private val savedProductPayload: EditPayload) {
    fun applySelectedPage(selectedPage: IxriTraDetails.IxriTraDetail.Page) {
        // A payload that is not a gift payload throws IllegalArgumentException before anything
        // changes.
        require(savedProductPayload is GiftEditPayload)
        // An empty slug throws here, before any field is written, so the payload stays unchanged.
        val slug = selectedPage.slug.ifEmpty {
            error("slug is empty, check initialization of IxriTraDetails.IxriTraDetail.Page.")
        }
        savedProductPayload.productType = ProductType.find(slug)
        savedProductPayload.gift?.productId = selectedPage.productId
        // A missing gift or book list throws here, but the product type set above stays changed.
        savedProductPayload.gift?.ixriTra?.first()!!.apply {
            pageCount = selectedPage.page.toInt()
            maxPhotoSize = selectedPage.maxPhotoCount
            productId = selectedPage.productId
            spreadCount = selectedPage.spreadCount
        }
        val info = "selected size:${savedProductPayload.productType}"
        savedProductPayload.gift?.ixriTra?.first()!!.pageCount
    }

    /** Stores the selected page count's values (as [applySelectedPage]). */
    fun set(selectedPage: IxriTraDetails.IxriTraDetail.Page) = applySelectedPage(selectedPage)
}
