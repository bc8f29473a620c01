package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable

/**
 * ファミリーの一覧を返すレスポンス
 */
@Keep
data class JalnevelFamiliesResponse(
    val families: List<JalnevelFamilies> = listOf()
) : Serializable
