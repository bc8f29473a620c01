/*
 * Answers anniversary recommendation requests from an in-memory map or, on a miss, by blocking on
 * the API call. Only results whose status is "finished" are stored, so unfinished ones are fetched
 * again on every call.
 */
package app.data.repository.jalnevel

import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import kotlinx.coroutines.coroutineScope

/**
 * MediaFileの繰り返しのリクエストを抽象化します。
 */
class JalnevelMediaFileRepositoryImpl(
    private val jalnevelApi: JalnevelApi
) : JalnevelMediaFileRepository {

    /**
     * Keyed by date and count only, so familyId plays no part in a cache hit.
     */
    private val anniversaryCache: MutableMap<String, JalnevelGetAnniversaryRecommendMediaFiles> = mutableMapOf()

    override fun clear() {
        anniversaryCache.clear()
    }

    override suspend fun getAnniversaryRecommendStatus(
        useCache: Boolean,
        familyId: String,
        date: String,
        count: Int
    ) = coroutineScope {
        // For date "d" and count 3, the key is "d-3".
        val key by lazy { "$date-$count" }

        // アクセスする日付が同じでfinishedになっている数が同じであれば、前のQueryの結果を使う。そうでなければAPIを呼び出す。
        (if (useCache) anniversaryCache[key] else null)
            ?: jalnevelApi.getAnniversaryRecommendMedia(familyId, date, count).blockingGet()!!.also {
                if (it.status == "finished") {
                    anniversaryCache[key] = it
                }
            }
    }
}
