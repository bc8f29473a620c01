/*
 * Resumes a suspended coroutine with a Retrofit response. A successful response with a body, or
 * any unsuccessful response, resumes normally. A successful response with an empty body resumes
 * with a NullPointerException. A transport failure resumes with its throwable unless the
 * continuation was already cancelled.
 */
package app.ixritra.pagedetail.usecase

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ResumeCallback<T>(private val continuation: CancellableContinuation<Response<T>>) :
    Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            if (response.body() != null) {
                continuation.resume(response)
            } else {
                continuation.resumeWithException(NullPointerException("ResponseBody is null"))
            }
        } else {
            continuation.resume(response)
        }
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        if (!continuation.isCancelled) {
            continuation.resumeWithException(throwable)
        }
    }
}
