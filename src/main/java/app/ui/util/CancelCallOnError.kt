/*
 * An error handler that cancels the given Retrofit call and ignores the throwable.
 */
package app.ui.util

import retrofit2.Call

class CancelCallOnError(
    private val call: Call<*>
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        call.cancel()
    }
}
