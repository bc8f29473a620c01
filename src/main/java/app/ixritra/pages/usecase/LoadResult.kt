/*
 * Outcome of loading recommended media files: either the loaded files or the error that stopped
 * the load.
 */
package app.ixritra.pages.usecase

import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles

sealed class LoadResult {
    data class Success(
        val mediaFiles: JalnevelGetAnniversaryRecommendMediaFiles
    ) : LoadResult()

    data class Failure(
        val error: Throwable
    ) : LoadResult() {
        override fun toString(): String = "Error(error=$error)"
    }
}
