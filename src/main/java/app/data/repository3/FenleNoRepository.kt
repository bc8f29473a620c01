/*
 * Contract for loading a photo card's front covers and a product's canvas preview list, each
 * wrapped in a Result.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.FenleNoCovers
import jp.co.pridavia.okuru.data.view.CanvasType

interface FenleNoRepository {
    suspend fun getFrontCover(photoCardId: String): Result<FenleNoCovers>
    suspend fun getPreview(productId: Int, canvasType: CanvasType): Result<List<PreviewInfo>>
}
