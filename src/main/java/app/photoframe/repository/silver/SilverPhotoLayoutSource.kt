/*
 * Loads silver photo layouts by product id; the declared Result may be null.
 */
package app.photoframe.repository.silver

import app.data.repository3.Result
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts

internal interface SilverPhotoLayoutSource {
    suspend fun fetchLayouts(productId: Int): Result<SilverPhotoLayouts>?
}
