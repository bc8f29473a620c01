package app.login.flow

import app.state.GlobalFlags

/**
 * A failed login lets the button be pressed again; the error itself goes on to the shared error
 * handling.
 */
object LoginErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        GlobalFlags.enabled = false
    }
}
