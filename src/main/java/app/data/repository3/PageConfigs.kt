/*
 * Holds a fixed table of four PageConfig entries, one for each page count of 20, 28, 36 and 44,
 * each giving a mihirakiCount and weights over BlockId values A through E.
 */
package app.data.repository3

object PageConfigs {
    /**
     * In every entry mihirakiCount equals (pageCount - 4) / 2, as (28 - 4) / 2 = 12, and the five
     * weights sum to 1.00, as 0.10 + 0.60 + 0.30; weight moves toward later blocks as pages grow,
     * and E stays 0.00 throughout.
     */
    val pageConfigs = listOf(
        PageConfig(
            pageCount = 20,
            mihirakiCount = 8,
            probList = listOf(
                BlockId("A") to 0.40,
                BlockId("B") to 0.55,
                BlockId("C") to 0.05,
                BlockId("D") to 0.00,
                BlockId("E") to 0.00,
            )
        ),
        PageConfig(
            pageCount = 28,
            mihirakiCount = 12,
            probList = listOf(
                BlockId("A") to 0.10,
                BlockId("B") to 0.60,
                BlockId("C") to 0.30,
                BlockId("D") to 0.00,
                BlockId("E") to 0.00,
            )
        ),
        PageConfig(
            pageCount = 36,
            mihirakiCount = 16,
            probList = listOf(
                BlockId("A") to 0.01,
                BlockId("B") to 0.04,
                BlockId("C") to 0.70,
                BlockId("D") to 0.25,
                BlockId("E") to 0.00,
            )
        ),
        PageConfig(
            pageCount = 44,
            mihirakiCount = 20,
            probList = listOf(
                BlockId("A") to 0.01,
                BlockId("B") to 0.04,
                BlockId("C") to 0.15,
                BlockId("D") to 0.80,
                BlockId("E") to 0.00,
            )
        ),
    )
}
