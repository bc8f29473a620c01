/*
 * Response model that carries only a job UUID, with no @SerializedName mapping.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep

@Keep
data class JalnevelAnniversaryRecommendJob(
    val jobUuid: String
)
