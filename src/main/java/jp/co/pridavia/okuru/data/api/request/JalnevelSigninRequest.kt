/*
 * Request body carrying the email and password for signing in.
 */
package jp.co.pridavia.okuru.data.api.request

import io.realm.internal.Keep

@Keep
data class JalnevelSigninRequest(
    val email: String,
    val password: String
)
