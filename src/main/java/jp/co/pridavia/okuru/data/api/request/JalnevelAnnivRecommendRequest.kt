/*
 * Request body holding a family id, a took-date range and the chosen medium UUIDs.
 */
package jp.co.pridavia.okuru.data.api.request

import io.realm.internal.Keep

@Keep
data class JalnevelAnnivRecommendRequest(
    val familyId: String,
    val startTookDate: String,
    val endTookDate: String,
    val selectedMediumUuids: List<String>
)
