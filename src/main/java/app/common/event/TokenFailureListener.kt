package app.common.event

import com.google.android.gms.tasks.OnFailureListener
import java.util.UUID

class TokenFailureListener(
    private val manager: AuthManager,
    private val handler: GuestLoginCallback
): OnFailureListener {

    // Without a push token the guest login goes on with a random one.
    override fun onFailure(p0: Exception) {
        // A new UUID on each failure, so every attempt sends a different token.
        handler.login("error_" + UUID.randomUUID().toString())
    }
}
