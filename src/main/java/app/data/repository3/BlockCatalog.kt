/*
 * Holds a fixed list of five blocks, A to E, whose ranges run from 1 to 12 with no gaps or
 * overlaps.
 */
package app.data.repository3

object BlockCatalog {

    /**
     * The ranges hold three, two, two, two and three values, twelve in all.
     */
    val blocks = listOf(
        Block(
            id = BlockId("A"),
            range = IntRange(start = 1, endInclusive = 3),
        ),
        Block(
            id = BlockId("B"),
            range = IntRange(start = 4, endInclusive = 5),
        ),
        Block(
            id = BlockId("C"),
            range = IntRange(start = 6, endInclusive = 7),
        ),
        Block(
            id = BlockId("D"),
            range = IntRange(start = 8, endInclusive = 9),
        ),
        Block(
            id = BlockId("E"),
            range = IntRange(start = 10, endInclusive = 12),
        ),
    )
}
