/*
 * Holds a select payload and the repository needed to update its photo book; the constructor
 * derives the product slug, gift payload and ixriTra up front, and updatePageData passes the whole
 * request to updateIxriTraPageData.
 */
package app.ixritra.pagedata

import app.image.format.BookRepository
import app.order.payload.SelectPayload
import app.order.payload.SelectPayload.GiftSelectPayloadSimple
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * フォトブックの商品IDを得るのに必要なパラメータ
 */
class PageDataRequest(
    payload: SelectPayload,
    val repository: BookRepository,
    val coroutineContext: CoroutineContext = Dispatchers.IO
) {
    val productSlug: String = payload.productType!!.slug
    /**
     * Construction throws ClassCastException if the payload is not the gift form.
     */
    val payload: GiftSelectPayloadSimple = payload as GiftSelectPayloadSimple
    val ixriTra: IxriTra = this.payload.gift.requireIxriTra()

    /** Fills the photo book of the payload with the product's page data (see updateIxriTraPageData). */
    suspend fun updatePageData(): PageDataResult = coroutineScope { updateIxriTraPageData(this@PageDataRequest) }
}
