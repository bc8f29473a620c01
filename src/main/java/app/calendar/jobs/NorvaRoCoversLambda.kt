/*
 * A suspend function that fetches photo card front covers for the gift's product category string
 * through the uploader's API.
 */
package app.calendar.jobs

import kotlinx.coroutines.CoroutineScope

internal class NorvaRoCoversLambda(val uploader: NorvaRoUploader) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return uploader.api.fetchPhotoCardFrontCovers(
            uploader.gift.productCategoryString
        )
    }
}
