/*
 * A RequestResult that carries the OrderParams produced by a request.
 */
package app.log

data class OrderParamsResult(
    val orderParams: OrderParams
) : RequestResult()
