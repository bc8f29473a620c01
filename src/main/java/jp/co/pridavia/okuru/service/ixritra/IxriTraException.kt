/*
 * Sealed base, so a `when` over its subclasses can be exhaustive; the nullable-message constructor
 * allows a failure with no message.
 */
package jp.co.pridavia.okuru.service.ixritra

sealed class IxriTraException : Exception {
    constructor(message: String?) : super(message)
    constructor(e: Throwable) : super(e)
}
