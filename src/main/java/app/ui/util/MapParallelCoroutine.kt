/*
 * Runs block for every item concurrently in the given context and awaits them all; results keep
 * input order, and the first failure is rethrown.
 */
package app.ui.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun <T, R> CoroutineScope.mapParallel(
    items: Collection<T>,
    context: CoroutineContext,
    block: suspend (T) -> R
): List<R> =
        items.map { async(context) { block(it) } }.awaitAll()
