/*
 * Upload failure that keeps every collected cause in `errors` instead of one wrapped cause.
 */
package jp.co.pridavia.okuru.service.order

class OrderFileUploadException(val errors: List<Throwable>) : OrderException()
