/*
 * Requests the next page of an album's photos from the remote source and converts each media file
 * with PhotoItemRepositoryImpl.toPhotoItem. A failed call is rethrown by getOrThrow rather than
 * returned as null.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.JalnevelMediaFiles

class FetchJalnevelPhotoItemsMore(
    private val repository: PhotoItemRepositoryImpl,
    private val familyId: Int,
    private val isDesc: Boolean,
    private val sinceId: Long,
    private val albumId: String,
) {
    /**
     * Same request as FetchJalnevelPhotoItems, but it starts after sinceId and takes its order from
     * isDesc.
     */
    suspend fun fetch(): PhotoItemPager {
        return repository.remoteDataSource.getSortableMedia(
            familyId = familyId.toString(),
            order = if (isDesc) "desc" else "asc",
            albumId = albumId,
            sinceId = sinceId,
            mediaType = "photo",
            filterInvalid = "all",
            maxRegistrationId = null,
            maxFetchCount = null,
        ).getOrThrow().let {
            // The pager keeps the isDesc it was asked for, so a later request built from this page
            // can reuse the same order.
            PhotoItemPager(
                photoItems = it.mediaFiles.mapTo(ArrayList(it.mediaFiles.size)) { media: JalnevelMediaFiles ->
                    PhotoItemRepositoryImpl.toPhotoItem(repository, media)
                },
                hasNext = it.hasNext(),
                isDesc = isDesc,
            )
        }
    }
}
