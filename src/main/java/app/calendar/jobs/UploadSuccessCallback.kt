/*
 * Reports a finished upload to the callback as success, with no message.
 */
package app.calendar.jobs

class UploadSuccessCallback(private val callback: (Boolean, String?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(true, null)
    }
}
