/*
 * Fetches a product's silver photo layouts from the API and hands back the outcome as a Result.
 */
package app.photoframe.repository.silver

import app.data.repository.OkuruApi
import app.data.repository3.Result
import app.marker.empty.SilverPhotoLayoutsSearchOption
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts

internal class SilverPhotoLayoutRepository(private val api: OkuruApi) : SilverPhotoLayoutSource {
    // Any failure of the API call is wrapped instead of thrown.
    override suspend fun fetchLayouts(productId: Int): Result<SilverPhotoLayouts> = try {
        // The search option is built with defaults, so only productId changes the request.
        Result.Success(api.getSilverPhotoLayouts(productId, SilverPhotoLayoutsSearchOption()))
    } catch (e: Throwable) {
        Result.Failure(e)
    }
}
