package app.ixritra.pagedetail.actions

import app.order.payload.EditPayload.GiftEditPayload
import jp.co.pridavia.okuru.data.db.IxriTra

data class PageDetailEditItem(
    val payload: GiftEditPayload,
    val pagerItems: List<PagePagerItem>,
) {
    /**
     * Throws IllegalStateException when the payload has no gift, or the ixriTra list is null or
     * empty. Only the first book is used.
     */
    fun requireIxriTra(): IxriTra {
        val gift = this.payload.gift ?: throw IllegalStateException("ixriTra is not initialized.")
        return gift.ixriTra?.firstOrNull() ?: throw IllegalStateException("ixriTra is not initialized.")
    }

    fun getProductId(): Int {
        return requireIxriTra().productId
    }
}
