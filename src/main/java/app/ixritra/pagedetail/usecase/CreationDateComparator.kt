/*
 * Orders items by creationDate using compareValues, which sorts null dates first. Each item must
 * be a BookPageAsset, or the cast throws.
 */
package app.ixritra.pagedetail.usecase

import jp.co.pridavia.okuru.data.db.BookPageAsset
import java.util.Comparator

class CreationDateComparator<T>: Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues(
            (left as BookPageAsset).creationDate,
            (right as BookPageAsset).creationDate
        )
    }

}
