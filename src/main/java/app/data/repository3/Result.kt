package app.data.repository3

/**
 * リポジトリレイヤーの返却値用のResultクラス
 */
sealed class Result<out T : Any> {
    data class Success<T : Any>(val data: T) : Result<T>()
    /**
     * Failure is a Result<Nothing>, so covariance lets it stand in for any Result<T>.
     */
    data class Failure(val throwable: Throwable) : Result<Nothing>()
}
