/*
 * Holds the inputs for the detail fetch: the repository, a dispatcher that defaults to IO, and the
 * item taken from the selected payload.
 */
package app.ixritra.priceoption.usecase

import app.image.format.BookRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class GetIxriTraProductDetailParams(
    selectedPayload: SelectPayload,
    val repository: BookRepository,
    val coroutineContext: CoroutineContext = Dispatchers.IO
) {
    /**
     * The cast runs in the constructor, so any other payload subtype throws ClassCastException
     * here, outside the fetch's try block.
     */
    val ixriTra: IxriTra = (selectedPayload as SelectPayload.GiftSelectPayloadSimple).gift.requireIxriTra()
}
