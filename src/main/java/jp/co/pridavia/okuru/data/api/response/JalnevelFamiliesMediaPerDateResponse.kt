/*
 * Pairs scopedLastDate with a list of media files, and serializing it also serializes each
 * JalnevelMediaFiles element.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable

@Keep
data class JalnevelFamiliesMediaPerDateResponse(
    val scopedLastDate: String,
    val media: List<JalnevelMediaFiles> = listOf(),
    ): Serializable
