/*
 * Sorts folders by photo count, largest first.
 */
package app.media.picker

import jp.co.pridavia.okuru.data.media.FolderItem
import java.util.Comparator

/** アルバムのソートに使う */
class FolderCountComparator<T> : Comparator<FolderItem> {
    override fun compare(left: FolderItem, right: FolderItem): Int {
        // Comparing right to left reverses the order: counts 5 and 12 put 12 first.
        return right.count.compareTo(left.count)
    }
}
