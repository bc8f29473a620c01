/*
 * Sealed base for order failures, built with no detail, with a message, or around a wrapped cause.
 */
package jp.co.pridavia.okuru.service.order

sealed class OrderException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(e: Throwable) : super(e)
}
