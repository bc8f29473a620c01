/*
 * Outcome of an order step: Success carries an OrderStatus, and Error carries an optional cause.
 */
package app.fennetro.ui

import jp.co.pridavia.okuru.data.api.response.OrderStatus

sealed class Result {
    data class Success(val value: OrderStatus) : Result()
    data class Error(val error: Throwable? = null) : Result()
}
