package app.order.common.util

import app.util.toErrorEvent
import jp.co.pridavia.okuru.R

/**
 * Screen helpers of the order screens.
 */
object UiUtils {

    /**
     * What an error dialog says about [error]: the server's own message or the error's message
     * (as BaseViewModel posts it), else the id of the generic error text.
     */
    @JvmStatic
    fun errorMessageOf(error: Throwable): Any {
        val message = error.toErrorEvent()
        return if (message is String && message.isNotEmpty()) message else R.string.unknown_error_message
    }
}
