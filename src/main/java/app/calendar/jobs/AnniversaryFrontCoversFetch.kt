/*
 * Fetches the photo card front covers for the gift's product category string through the context's
 * API, as the block of a coroutine.
 */
package app.calendar.jobs

import kotlinx.coroutines.CoroutineScope

class AnniversaryFrontCoversFetch(private val api: GiftUploadContext) : suspend (CoroutineScope) -> Any? {

    /** runBlocking runs this as its block. */
    override suspend fun invoke(scope: CoroutineScope): Any? = fetch()

    suspend fun fetch() = run {
        val productCategory = api.gift.productCategoryString
        api.api.getPhotoCardFrontCovers(productCategory)
    }
}
