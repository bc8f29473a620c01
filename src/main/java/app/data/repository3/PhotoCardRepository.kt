/*
 * Contract for loading a photo card's front covers by photo id, returned as a Result.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.PhotoCardFrontCovers

interface PhotoCardRepository {
    suspend fun getFrontCover(photoId: String): Result<PhotoCardFrontCovers>
}
