/*
 * Wraps one page of media files and treats a full page as a sign that another page may follow.
 */
package jp.co.pridavia.okuru.data.api.response

import io.realm.internal.Keep
import java.io.Serializable

/**
 * 並べ替え可能なメディアの一覧を返すレスポンス
 */
@Keep
data class JalnevelFamiliesSortableMediaResponse(
    val mediaFiles: List<JalnevelMediaFiles> = listOf()
) : Serializable {
    companion object {
        const val MAX_MEDIA_SIZE = 300
    }

    /**
     * 次ページがあるかどうか
     */
    fun hasNext(): Boolean {
        // For example, 300 files gives true and 299 gives false.
        return mediaFiles.size >= MAX_MEDIA_SIZE
    }
}
