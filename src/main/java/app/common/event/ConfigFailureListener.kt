/*
 * Reports a failed task to the callback as a null result and drops the exception.
 */
package app.common.event

import com.google.android.gms.tasks.OnFailureListener

class ConfigFailureListener(
    private val onResult: Function1<Any?, Unit>
): OnFailureListener {

    override fun onFailure(p0: Exception) {
        onResult(null)
    }
}
