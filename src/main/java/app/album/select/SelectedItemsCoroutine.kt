/*
 * Inside the loading wrapper, records the selection and then fills the image cache, both on the IO
 * dispatcher, and sets singleEvent to true once both are done.
 */
package app.album.select

import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlbumSelectViewModel.selected() {
    loading {
        withContext(Dispatchers.IO) {
            setupUsedPhotoManager()
        }
        withContext(Dispatchers.IO) {
            jalnevelImageCacheCoroutine()
        }
        singleEvent.setValue(true)
    }
}
