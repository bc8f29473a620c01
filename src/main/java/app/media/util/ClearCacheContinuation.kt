package app.media.util

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Coroutine body that deletes the cached file at [uri].
 */
internal fun clearCache(uri: Uri): suspend CoroutineScope.() -> Unit = {
    val file = File(uri.toString())
    file.delete()
}
