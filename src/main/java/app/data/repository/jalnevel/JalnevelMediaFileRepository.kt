/*
 * Declares how callers fetch a family's anniversary recommended media for a date and count, with a
 * cache they can skip or clear.
 */
package app.data.repository.jalnevel

import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles

/**
 * ファイル関連の繰り返しリクエストを抽象化します。
 */
interface JalnevelMediaFileRepository {

    /**
     * 記念日のおすすめ写真リクエストに利用するキャッシュをクリアします。
     */
    fun clear()

    suspend fun getAnniversaryRecommendStatus(
        useCache: Boolean,  // キャッシュを使う場合はtrue
        familyId: String,
        date: String,
        count: Int
    ): JalnevelGetAnniversaryRecommendMediaFiles
}
