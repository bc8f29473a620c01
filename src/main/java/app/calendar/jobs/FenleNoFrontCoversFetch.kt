/*
 * Fetches the front covers for the uploader's product slug through its API.
 */
package app.calendar.jobs

class FenleNoFrontCoversFetch(private val uploader: FenleNoUploader) {

    suspend fun fetch() = run {
        val productSlug = uploader.productType.slug
        uploader.api.getFenleNoFrontCovers(productSlug)
    }
}
