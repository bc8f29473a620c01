/*
 * Print-image status failure, built from a message or from a wrapped cause.
 */
package jp.co.pridavia.okuru.service.order

class OrderPrintImageStatusException : OrderException {

    constructor(message: String) : super(message)

    constructor(e: Throwable) : super(e)
}
