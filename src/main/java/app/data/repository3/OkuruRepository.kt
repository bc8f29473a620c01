package app.data.repository3

import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import jp.co.pridavia.okuru.libs.exceptions.MaintenanceException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Okuru呼び出しで共通的に必要になるロジック群をまとめた。
 */
open class OkuruRepository (
    val crashlytics: CrashReporter,
    val serverConfigLoader: ServerConfigLoader,
) {

    /**
     * okuruのリポでAPIをコールする場合に使用するfun
     *
     * - Exceptionを変換・クラッシュレポート送信
     * - checkMaintenance：メンテナンス中はAPIコールしない
     * - Dispatchers.IOへの切替（ただし既に切替済みの場合何もしない）
     *
     */
    suspend fun <R : Any> callApi(
        checkMaintenance: Boolean = true,
        block: suspend () -> R,
    ): Result<R> {

        //メンテチェック
        if (checkMaintenance && isMaintenance()) {
            // Returning here means block never runs during maintenance, and nothing is sent to the
            // crash reporter.
            return Result.Failure(MaintenanceException())
        }

        // Every Throwable from block, including cancellation, is reported and returned as
        // Result.Failure; only a cancellation of the caller itself is rethrown (onFailure).
        return runCatching {
            //他と同様、dispatcherをIOにしておく。
            withContext(Dispatchers.IO) {
                block()
            }
        }.fold(
            onSuccess = {
                //値を持った成功時のResultに加工
                Result.Success(it)
            },
            onFailure = {
                // A cancelled caller gets its cancellation back, unreported.
                currentCoroutineContext().ensureActive()
                //クラッシュレポート送信
                crashlytics.recordException(it)

                //失敗理由を入れたResultを返却
                Result.Failure(it)
            }
        )
    }

    /**
     * メンテナンスか否か
     */
    suspend fun isMaintenance(): Boolean = withContext(Dispatchers.IO) {
        //サーバー設定がメンテ中を返した場合はメンテ（取得できない場合はメンテではない）
        serverConfigLoader.isMaintenance()
    } ?: false
}
