/*
 * Fetches every photo of one album from the remote source in ascending order, with no starting id,
 * and wraps the result as a PhotoItemPager. Each media file goes through
 * PhotoItemRepositoryImpl.toPhotoItem, and getOrThrow rethrows a failed call.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.api.response.JalnevelMediaFiles

class FetchJalnevelPhotoItems(
    private val repository: PhotoItemRepositoryImpl,
    private val familyId: Int,
    private val albumId: String,
) {
    suspend fun fetch(): PhotoItemPager {
        return repository.remoteDataSource.getSortableMedia(
            familyId = familyId.toString(),
            order = "asc",
            albumId = albumId,
            sinceId = null,
            mediaType = "photo",
            filterInvalid = "all",
            maxRegistrationId = null,
            maxFetchCount = null,
        ).getOrThrow().let {
            // isDesc is false to match the "asc" order sent above, while hasNext is taken from the
            // response.
            PhotoItemPager(
                photoItems = it.mediaFiles.mapTo(ArrayList(it.mediaFiles.size)) { files: JalnevelMediaFiles ->
                    PhotoItemRepositoryImpl.toPhotoItem(repository, files)
                },
                hasNext = it.hasNext(),
                isDesc = false,
            )
        }
    }
}
