package app.ui.util

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Resumes with the response; a successful response without a body resumes with an error instead.
class ContinuationCallback<T>(
    private val continuation: CancellableContinuation<n3.z<T>>
) : n3.f<T> {
    override fun a(call: n3.d<T>, response: n3.z<T>) {
        when {
            // Unsuccessful responses still resume normally, so the caller has to inspect them.
            !response.a() -> {
                continuation.resume(response)
            }
            response.b != null -> {
                continuation.resume(response)
            }
            else -> {
                continuation.resumeWithException(
                    NullPointerException("ResponseBody is null")
                )
            }
        }
    }

    override fun b(call: n3.d<T>, t: Throwable) {
        // A cancelled coroutine is not resumed, so this failure cannot replace the cancellation.
        if (!continuation.isCancelled) {
            continuation.resumeWithException(t)
        }
    }
}
