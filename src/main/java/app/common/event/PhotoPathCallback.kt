/*
 * Registers the received token with the server and does nothing when the token is null.
 */
package app.common.event

class PhotoPathCallback(
    private val manager: AuthManager
): Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val token = p1 as String?

        token?.run {
            manager.registerDevice(token)
        }
    }
}
