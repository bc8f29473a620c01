/*
 * Carries optional family and medium identifiers, a template id and a URL string.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable

@Keep
data class JalnevelRecommend(
    val familyId: String?,
    val mediumUuid: String?,
    val templateId: Int,
    val url: String,
) : Serializable
