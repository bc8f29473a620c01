package app.data.repository2

import app.data.repository.ZipCodeApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 郵便番号情報APIを通して住所を検索するためのリポジトリの実装クラス
 */
class ZipRepositoryImpl(
    private val zipApi: ZipCodeApi,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ZipRepository {

    /**
     * Runs on the injected dispatcher, IO by default, so callers need not switch threads.
     */
    override suspend fun search(zipCode: String) = withContext(coroutineDispatcher) {
        // Any exception from the call or from blockingGet() becomes a failed Result.
        runCatching { zipApi.searchByZipCode(zipCode).blockingGet() }
    }
}
