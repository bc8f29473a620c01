/*
 * Runs the login-finish call on the IO dispatcher, hands its response to awaitResponse, and then
 * reloads the albums.
 */
package app.album.select

import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AlbumSelectViewModel.jalnevelLoginFinish() {
    awaitResponse(withContext(Dispatchers.IO) {
        jalnevelApi2.loginFinish()
    })
    fetchAlbums()
}
