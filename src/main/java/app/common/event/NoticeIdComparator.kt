/*
 * Comparator over notices, generic in name but casting both arguments to Notice.
 */
package app.common.event

import jp.co.pridavia.okuru.data.api.response.Notice
import java.util.Comparator

class NoticeIdComparator<T> : Comparator<T> {

    // Orders notices by descending id
    override fun compare(o1: T, o2: T): Int {
        // Any element that is not a Notice makes this cast throw.
        val n1 = o1 as Notice
        val n2 = o2 as Notice
        // Arguments are swapped, so ids 7 and 3 give a positive result for (3, 7), putting 7
        // first.
        return compareValues(n2.id, n1.id)
    }

}
