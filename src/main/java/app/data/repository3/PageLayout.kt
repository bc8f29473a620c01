/*
 * Turns per-block probabilities from the page config into whole counts that sum to mihirakiCount.
 * Counts are rounded up, and then the largest counts lose one each until the total matches. Each
 * block id is listed as many times as its count, and the list goes to a BlockAllocator. The
 * allocator removes one random id per request, so each id is handed out at most its count times.
 */
package app.data.repository3

import kotlin.math.ceil

class PageLayout(
    pageConfig: PageConfig,
    val blocks: List<Block>
) {
    val allocator: BlockAllocator

    init {
        val calculated = pageConfig.probList
            .map { (blockId, prob) ->
                val count = ceil(prob * pageConfig.mihirakiCount).toInt()
                blockId to count
            }

        val sumCalculated = calculated.map { calc ->
            calc.second
        }.sum()
        // 超過分は個数の多い順に1つずつ削減
        val sumDiff = sumCalculated - pageConfig.mihirakiCount

        // 個数の多い順になる
        val ordered = calculated.sortedWith(SizeDescendingComparator())
        val adjusted = mutableListOf<Pair<BlockId, Int>>()
        ordered.forEachIndexed { index, data ->
            val excess = if (index < sumDiff) 1 else 0
            val count = data.second - excess
            adjusted.add(data.first to count)
        }
        val adjustedCounts = adjusted.map { it.second }
        // This throws IllegalStateException if the adjusted total still differs, which happens
        // when the excess exceeds the number of blocks.
        check(adjustedCounts.sum() == pageConfig.mihirakiCount)

        // 個数分だけBlockIdを並べる
        val blockIds = mutableListOf<BlockId>()
        adjusted.forEach { (blockId, ratio) ->
            val repeatedBlockIds = (0 until ratio).map { BlockId(blockId.value) }
            blockIds.addAll(repeatedBlockIds)
        }
        val immutable = blockIds.toList()

        val must = adjusted.map { (_, ratio) ->
            ratio
        }
        check(must.sum() == immutable.size)

        allocator = BlockAllocator(immutable)
    }

    // 割り当てたBlockIdは候補から取り除く
    class BlockAllocator(source: List<BlockId>) {

        val blockIds = source.toMutableList()

        /**
         * Returns null when none of the requested ids remain.
         */
        fun allocate(assignments: List<BlockId>): BlockId? {
            // assignmentsに含まれるBlockIdだけを候補にする
            val mutated = blockIds.filter { id ->
                assignments.any { it.value == id.value }
            }

            if (mutated.isEmpty()) {
                return null
            }

            // The pick is uniform over remaining copies, so ids with more copies left are more
            // likely.
            val blockId = mutated[mutated.indices.random()]
            blockIds.remove(blockId)
            return blockId
        }
    }
}
