/*
 * Serializable holder that pairs a device id with a user id.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable

@Keep
data class JalnevelSigninResponse(
        val deviceId: String,
        val userId: String
) : Serializable
