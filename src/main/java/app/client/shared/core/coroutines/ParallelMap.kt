package app.client.shared.core.coroutines

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Runs block for every element at once on the given context and returns the results in the
 * order of the elements. A block that throws cancels the others and the exception is rethrown.
 */
suspend fun <T, R> Iterable<T>.parallelMap(context: CoroutineContext, block: suspend (T) -> R): List<R> =
  coroutineScope {
    map { element -> async(context) { block(element) } }.awaitAll()
  }
