/*
 * Request body pairing a device id with a user id.
 */
package jp.co.pridavia.okuru.data.api.request

import io.realm.internal.Keep

@Keep
data class JalnevelSeesionRequest(
    val deviceId: String,
    val userId: String
)
