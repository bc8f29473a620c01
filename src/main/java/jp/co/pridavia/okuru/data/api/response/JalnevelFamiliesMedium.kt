package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable
import java.util.Date

/**
 * Must stay Serializable, because JalnevelFamilies holds two of these in its firstMedium and
 * lastMedium fields.
 */
@Keep
data class JalnevelFamiliesMedium(
    val id: String,
    val uuid: String,
    val tookAt: Date,
    val createdAt: Date,
    val updatedAt: Date,
    val signature: JalnevelMediaSignature?,
): Serializable
