/*
 * Loads a folder's photos from the local media store as one final PhotoItemPager.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.media.FolderItem
import kotlinx.coroutines.coroutineScope

class LoadLocalPhotoItems(
    private val repository: PhotoItemRepositoryImpl,
    private val item: FolderItem?,
) {
    suspend fun load(): PhotoItemPager {
        return coroutineScope {
            // hasNext is false because the whole folder comes back in one call, so lastItemInfo
            // gives null for this pager.
            PhotoItemPager(
                photoItems = repository.localDataSource.loadPhotosForFolder(item, false),
                hasNext = false,
                isDesc = false,
            )
        }
    }
}
