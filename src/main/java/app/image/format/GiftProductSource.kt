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
    val ixriTra: IxriTra = gift.ixriTra.first()!!
) : OrderDraft {
    override val printSettings: EditPayload get() = savedProductPayload
    override val quantity: Int get() = ixriTra.productId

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
    override val productType: ProductType get() = savedProductPayload.productType!!
    /**
     * Reads and writes the gift's variant id, so a written value is read back at once.
     */
    override var pageNumber: Int?
        get() = gift.variantId
        set(value) {
            gift.variantId = value
        }

    override val messageCard: MessageCard? get() = gift.messageCard
    override val pageLimit: Int? get() = gift.mainProductId
}
