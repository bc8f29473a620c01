/*
 * Pairs a block identifier with the inclusive integer range it covers.
 */
package app.data.repository3

data class Block(
    val id: BlockId,
    val range: IntRange,
)
