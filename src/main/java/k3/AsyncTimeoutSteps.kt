// The three steps of okio's AsyncTimeout that the sink and source wrappers of this package (c, d) take around each call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k3

import java.io.IOException
import okio.AsyncTimeout

/** AsyncTimeout.enter(): starts the clock before a call to the wrapped sink or source. */
internal fun AsyncTimeout.h() = enter()

/** AsyncTimeout.exit(): stops the clock; true when the timeout fired during the call. */
internal fun AsyncTimeout.i(): Boolean = exit()

/** The timeout's own exception (its newTimeoutException, e.g. an InterruptedIOException "timeout") with cause. */
internal fun AsyncTimeout.j(cause: IOException?): IOException = `access$newTimeoutException`(cause)
