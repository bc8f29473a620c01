/*
 * Maps a failure to a message, then calls the callback with false. toErrorEvent yields either a
 * string resource id, which the context resolves, or text; any other result throws.
 */
package app.calendar.jobs

import android.content.Context
import app.util.toErrorEvent

class UploadErrorMessageMapper(private val context: Context, private val callback: (Boolean, String?) -> Unit) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        val message = when (val errorMessage = t.toErrorEvent()) {
            is Int -> context.getString(errorMessage)
            is String -> errorMessage
            else -> throw IllegalStateException("Illegal State Error")
        }
        callback(false, message)
    }
}
