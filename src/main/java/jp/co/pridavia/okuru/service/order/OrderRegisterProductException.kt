/*
 * Product registration failure that wraps the underlying cause.
 */
package jp.co.pridavia.okuru.service.order

class OrderRegisterProductException(e: Throwable) : OrderException(e)
