/*
 * Turns an upload failure into a message for the callback and reports false. A string resource id
 * is resolved through the context, a string is passed as is, and anything else throws.
 */
package app.calendar.jobs

import android.content.Context
import app.util.toErrorEvent

class UploadErrorHandler(private val callback: (Boolean, String?) -> Unit, private val context: Context) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        val message = when (val errorMessage = t.toErrorEvent()) {
            is Int -> context.getString(errorMessage)
            is String -> errorMessage
            else -> throw IllegalStateException("Illegal State Error")
        }
        callback(false, message)
    }
}
