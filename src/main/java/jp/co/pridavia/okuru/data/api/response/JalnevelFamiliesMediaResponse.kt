/*
 * Carries media files with hasNext and cursor values, and mediaFiles defaults to an empty list
 * when the constructor is not given one.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable

@Keep
data class JalnevelFamiliesMediaResponse(
    val hasNext: Boolean,
    val cursor: String,
    val mediaFiles: List<JalnevelMediaFiles> = listOf(),
    ) : Serializable
