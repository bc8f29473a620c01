/*
 * Wraps a block identifier string, and equality compares the wrapped value.
 */
package app.data.repository3

data class BlockId(
    val value: String
)
