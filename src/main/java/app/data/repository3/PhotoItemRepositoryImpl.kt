/*
 * Implements PhotoItemRepository over a local media store and a remote API. Each paged request
 * goes to a one-shot class that receives this repository and reads its data sources back from it.
 * The remote flag picks the source, remote failures surface as exceptions from getOrThrow, and the
 * companion's toPhotoItem maps remote media files to PhotoItem.
 */
package app.data.repository3

import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaFiles
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import kotlinx.coroutines.coroutineScope

class PhotoItemRepositoryImpl(
    val localDataSource: MediaStoreRepository,
    val remoteDataSource: JalnevelApi,
) : PhotoItemRepository {
    override suspend fun fetchJalnevelPhotoItemsMore(
        remote: Boolean,
        familyId: Int,
        isDesc: Boolean,
        sinceId: Long,
        albumId: String,
    ): PhotoItemPager? {
        // check throws IllegalStateException when remote is false, so paging more only works
        // remotely and this method never actually returns null.
        check(remote) { "Illegal ArgumentError" }
        return coroutineScope {
            FetchJalnevelPhotoItemsMore(
                repository = this@PhotoItemRepositoryImpl,
                familyId = familyId,
                isDesc = isDesc,
                sinceId = sinceId,
                albumId = albumId,
            ).fetch()
        }
    }

    override suspend fun findAllByAlbumInfo(
        remote: Boolean,
        familyId: Int,
        albumId: String,
    ): PhotoItemPager? {
        return if (remote) {
            // require throws IllegalArgumentException for familyId 0 before any request is sent.
            // The local branch ignores both familyId and albumId.
            require(familyId != 0) { "familyIdが無効です。" }
            coroutineScope {
                FetchJalnevelPhotoItems(
                    repository = this@PhotoItemRepositoryImpl,
                    familyId = familyId,
                    albumId = albumId,
                ).fetch()
            }
        } else {
            loadLocalPhotoItems(item = null)
        }
    }

    override suspend fun findAllBySelectedItems(
        selectedItems: List<SelectedItem>
    ): List<PhotoItem> {
        return coroutineScope {
            val photoItems = arrayListOf<PhotoItem>()
            // The result keeps the order of selectedItems. A selection holding remote media is
            // converted from its stored data, and any other is looked up by path. Null results are
            // dropped, so three selections with one missing path yield two items.
            selectedItems.forEach { selectedItem ->
                val photoItem = if (selectedItem.jalnevelMedia != null) {
                    selectedItem.convertToPhotoItem()
                } else {
                    val path = selectedItem.path
                    localDataSource.findPhotoByPath(path)
                }
                if (photoItem != null) {
                    photoItems.add(photoItem)
                }
            }
            return@coroutineScope photoItems
        }
    }

    override suspend fun fetchFamily(remote: Boolean, familyId: Int): JalnevelFamilies? {
        return if (remote) {
            // Family ids from the API are compared as strings. find returns the first match, or
            // null when none matches.
            val id = familyId.toString()
            coroutineScope {
                remoteDataSource.listFamilies().getOrThrow().families.find { it.id == id }
            }
        } else {
            // Local mode has no family data.
            null
        }
    }

    suspend fun loadLocalPhotoItems(item: FolderItem?): PhotoItemPager {
        // findAllByAlbumInfo calls this with a null folder.
        return LoadLocalPhotoItems(repository = this, item = item).load()
    }

    companion object {
        fun toPhotoItem(
            repository: PhotoItemRepositoryImpl,
            files: JalnevelMediaFiles,
        ): PhotoItem {
            // data is the numeric id as text, the signature carries the uuid, and dateTaken is
            // tookAt in epoch milliseconds.
            return PhotoItem(
                data = files.id.toString(),
                dateTaken = files.tookAt.time,
                id = files.id,
                width = files.width,
                height = files.height,
                isJalnevel = true,
                jalnevelMediaSignature = files.signature,
            )
        }
    }
}
