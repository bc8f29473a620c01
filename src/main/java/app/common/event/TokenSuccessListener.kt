/*
 * Starts the guest login with the push token from a successful Firebase instance ID task.
 */
package app.common.event

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

class TokenSuccessListener<TResult>(
    private val guestLogin: GuestLoginCallback
): OnSuccessListener<InstanceIdResult> {

    override fun onSuccess(result: InstanceIdResult) {
        guestLogin.login(result.token)
    }
}
