/*
 * Pairs a page and mihiraki count with weights per BlockId.
 */
package app.data.repository3

data class PageConfig(
    val pageCount: Int,
    val mihirakiCount: Int,
    val probList: List<Pair<BlockId, Double>>,
)
