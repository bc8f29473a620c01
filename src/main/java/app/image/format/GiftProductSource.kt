package app.image.format

import app.log.OrderDraft
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.IxriTra

/**
 * The defaults need a GiftEditPayload with a non-null gift and a resolvable ixriTra, or
 * construction throws.
 */
internal class GiftProductSource(
    val savedProductPayload: EditPayload,
    val gift: Gift = (savedProductPayload as EditPayload.GiftEditPayload).gift!!,
    val ixriTra: IxriTra = gift.ixriTra.get()!!
) : OrderDraft {
    override fun getPrintSettings(): EditPayload = savedProductPayload
    override fun getPageNumber(): Int? = gift.variantId
    override fun getQuantity(): Int = ixriTra.productId

    // Detaches every photo and text asset from the book's pages.
    override fun clear() {
        ixriTra.bookPage.forEach { page ->
            page.photos.forEach { it.photo?.photoId = null }
            page.texts.forEach { it.textAssetId = null }
        }
    }

    /**
     * Throws if the payload has no product type.
     */
    override fun getProductType(): ProductType = savedProductPayload.productType!!
    /**
     * Writes straight into the gift, so getPageNumber returns it at once.
     */
    override fun setPageNumber(value: Int?) {
        gift.variantId = value
    }

    override fun getMessageCard(): MessageCard? = gift.messageCard
    override fun getPageLimit(): Int? = gift.mainProductId
}
