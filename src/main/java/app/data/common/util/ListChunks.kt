package app.data.common.util

/**
 * Splits the list into chunks of the given size and keeps at most limit of them; a size below 1
 * takes one element per chunk. 25 items in chunks of 2 with a limit of 10 give the first 20 items
 * in 10 chunks.
 */
fun <T> List<T>.chunkedWithLimit(size: Int, limit: Int): List<List<T>> = chunked(size.coerceAtLeast(1)).take(limit)
