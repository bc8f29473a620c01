/*
 * Tracks how often an implementer has refreshed its pre-signed URLs and caps retries against
 * DEFAULT_REFRESH_COUNT; implementers supply refreshCount and refreshImageUrls.
 */
package jp.co.pridavia.okuru.data.config

interface PreSignedUrlRefreshable {
    /**
     * リトライ回数
     */
    var refreshCount: Int

    /**
     * リトライ回数を増加する
     */
    fun incrementRefreshCount() {
        refreshCount += 1
    }

    /**
     * リトライ回数を0にする
     */
    fun clearRefreshCount() {
        refreshCount = 0
    }

    /**
     * リトライ回数をチェックする
     */
    fun checkRefreshCount(): Boolean = refreshCount <= DEFAULT_REFRESH_COUNT

    /**
     * 署名付きURLを更新する
     */
    fun refreshImageUrls(onComplete: (Boolean) -> Unit)

    companion object {
        // checkRefreshCount stays true while refreshCount is 0 to 3 and turns false at 4.
        const val DEFAULT_REFRESH_COUNT = 3
    }
}
