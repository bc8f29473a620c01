/*
 * Runs loadPhotosForFolder when a Single built from it is subscribed and emits its list. The query
 * runs on the subscribing thread, and an exception it throws reaches the subscriber as an error
 * through Single.create.
 */
package app.media.picker

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.data.media.PhotoItem

class PhotoListSubscription(
    private val repository: MediaStoreRepository, private val folder: FolderItem?, private val newestFirst: Boolean
) : SingleOnSubscribe<List<PhotoItem>> {
    override fun subscribe(emitter: SingleEmitter<List<PhotoItem>>) = emitter.onSuccess(
        repository.loadPhotosForFolder(
            folder, newestFirst
        )
    )
}
