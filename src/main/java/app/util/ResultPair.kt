package app.util

import app.data.repository3.Result

/**
 * The value and the error of a repository result, for destructuring: exactly one of the two is
 * non-null.
 */
fun <T : Any> Result<T>.toPair(): Pair<T?, Throwable?> = when (this) {
    is Result.Success -> data to null
    is Result.Failure -> null to throwable
}
