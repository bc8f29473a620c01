/*
 * Reports a finished upload to the callback as true, with a null message.
 */
package app.calendar.jobs

import android.content.Context

class UploadSuccessCallbackWithContext(context: Context, private val callback: (Boolean, String?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(true, null)
    }
}
