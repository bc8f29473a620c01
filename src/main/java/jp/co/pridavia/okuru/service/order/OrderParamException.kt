/*
 * Order parameter failure that wraps the underlying cause.
 */
package jp.co.pridavia.okuru.service.order

class OrderParamException(e: Throwable) : OrderException(e)
