package app.ui.util

class CancelCallOnError(
    private val call: n3.d<*>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Cancels the call for any throwable; the error itself is discarded.
        call.cancel()
    }
}
