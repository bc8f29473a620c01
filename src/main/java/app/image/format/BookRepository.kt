/*
 * Declares suspending operations for a book product that is built from an IxriTra and its pages:
 * loading details, creating an order, saving a gift, rendering pages, generating a text preview
 * and checking status. Several lookups return nullable results. The others report through a sealed
 * family of outcomes, in which the error cases carry a Throwable.
 */
package app.image.format

import android.util.Size
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlinx.coroutines.ExecutorCoroutineDispatcher

interface BookRepository {
    suspend fun fetchIxriTraDetails(ixriTra: IxriTra): IxriTraDetails?
    suspend fun createOrder(type: Int, ixriTra: IxriTra): IdResult?
    suspend fun saveGift(productId: Int, gift: Gift)
    /**
     * Returns a list of photo outcomes rather than a single one, so a caller must check every
     * entry.
     */
    suspend fun renderPage(
        dispatcher: ExecutorCoroutineDispatcher,
        bookPage: BookPage,
        block: suspend () -> Unit
    ): List<SaveOutcome.PhotoOutcome>

    /**
     * Unlike the lookups, this always yields an outcome and is never null.
     */
    suspend fun generatePreview(productType: ProductType, size: Size, bookPage: BookPage): SaveOutcome.TextOutcome
    suspend fun checkStatus(productId: Int): BoolResult?

    sealed class SaveOutcome {

        sealed class PhotoOutcome : SaveOutcome() {
            data class Success(val msg: String) : PhotoOutcome()
            data class Skipped(val msg: String) : PhotoOutcome()
            data class Error(override val error: Throwable) : PhotoOutcome(), ErrorCarrier
        }

        sealed class TextOutcome : SaveOutcome() {
            data class Success(val msg: String) : TextOutcome()
            data class Skipped(val msg: String) : TextOutcome()
            /**
             * Only text outcomes have this case, kept apart from Skipped.
             */
            data class TextNoData(val msg: String) : TextOutcome()
            data class Error(override val error: Throwable) : TextOutcome(), ErrorCarrier
        }
    }

    /**
     * Both Error variants implement this, so one type check can pull the Throwable out of either
     * family.
     */
    interface ErrorCarrier {
        val error: Throwable
    }
}
