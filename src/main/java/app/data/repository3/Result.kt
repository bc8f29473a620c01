package app.data.repository3

/**
 * リポジトリレイヤーの返却値用のResultクラス
 */
sealed class Result<out T : Any> {
    data class Success<T : Any>(val data: T) : Result<T>()
    /**
     * Error is a Result<Nothing>, so covariance lets it stand in for any Result<T>.
     */
    data class Error(val throwable: Throwable) : Result<Nothing>()
}
