/*
 * Serializable holder for a session token and the date it expires.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable
import java.util.Date

@Keep
data class JalnevelSessionResponse(
        val sessionToken: String,
        val expiresAt: Date
) : Serializable
