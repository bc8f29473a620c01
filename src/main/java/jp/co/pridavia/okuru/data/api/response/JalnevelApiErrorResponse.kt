/*
 * Error response whose reason, code and userMessage are all nullable, so each may be absent.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep

@Keep
data class JalnevelApiErrorResponse(
    val reason: String?,
    val code: Int?,
    val userMessage: String?
)
