package app.data.repository3

import io.reactivex.Single

/**
 * The answer of a Jalnevel call, made on the calling thread (the repository's callers run on
 * Dispatchers.IO); an HTTP or network failure is rethrown to the caller as it is.
 */
fun <T : Any> Single<out T?>.getOrThrow(): T {
    val answer = materialize().blockingGet()
    answer.error?.let { throw it }
    return answer.value!!
}
