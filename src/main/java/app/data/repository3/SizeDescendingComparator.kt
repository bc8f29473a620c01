/*
 * Orders block-count pairs by count, largest first, by swapping the operands of compareTo.
 */
package app.data.repository3

// 個数の多い順に並べ替えるための比較法
class SizeDescendingComparator :
    Comparator<Pair<BlockId, Int>> {
    override fun compare(
        o: Pair<BlockId, Int>,
        o1: Pair<BlockId, Int>
    ): Int {
        // 降順にしたいので第二要素を入れ替えている
        return o1.second.compareTo(o.second)
    }
}
