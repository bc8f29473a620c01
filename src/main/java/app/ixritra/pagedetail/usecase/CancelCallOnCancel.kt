/*
 * Cancels the wrapped Retrofit call whenever invoked, ignoring the given throwable.
 */
package app.ixritra.pagedetail.usecase

import retrofit2.Call

internal class CancelCallOnCancel(private val call: Call<*>) : Function1<Throwable?, Unit> {
    override fun invoke(exception: Throwable?) {
        call.cancel()
    }
}
