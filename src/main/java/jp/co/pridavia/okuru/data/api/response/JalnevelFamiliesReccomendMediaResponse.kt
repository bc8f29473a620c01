package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable

/**
 * おすすめメディアの一覧を返すレスポンス
 */
@Keep
data class JalnevelFamiliesReccomendMediaResponse(
    val mediaFiles: List<JalnevelMediaFiles> = listOf()
) : Serializable
