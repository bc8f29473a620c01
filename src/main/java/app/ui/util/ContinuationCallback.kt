/*
 * Bridges Retrofit's callback API to a suspending coroutine by resuming the waiting continuation
 * from onResponse or onFailure.
 */
package app.ui.util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Resumes with the response; a successful response without a body resumes with an error instead.
class ContinuationCallback<T>(
    private val continuation: CancellableContinuation<Response<T>>
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when {
            // Error responses resume normally so the caller can read the status code; the
            // null-body check applies only to successful ones.
            !response.isSuccessful -> {
                continuation.resume(response)
            }
            response.body() != null -> {
                continuation.resume(response)
            }
            else -> {
                continuation.resumeWithException(
                    NullPointerException("ResponseBody is null")
                )
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Nothing is delivered once the continuation is cancelled, since a cancelled continuation
        // has already completed.
        if (!continuation.isCancelled) {
            continuation.resumeWithException(t)
        }
    }
}
