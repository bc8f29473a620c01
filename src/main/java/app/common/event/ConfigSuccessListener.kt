/*
 * Hands the token of a successful Firebase instance ID task to the callback as its only result.
 */
package app.common.event

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

class ConfigSuccessListener<TResult>(
    private val onResult: Function1<Any, Unit>
): OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(result: InstanceIdResult) {
        onResult(result.token)
    }
}
