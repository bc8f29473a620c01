/*
 * Holds one page of photo items, whether another page exists, and the order the page came in. Its
 * helpers return the id and taken date of either end of the page.
 */
package app.data.repository3

import jp.co.pridavia.okuru.data.media.PhotoItem
import java.util.Date

data class PhotoItemPager(
    val photoItems: List<PhotoItem>,
    val hasNext: Boolean,
    val isDesc: Boolean
) {
    // Only available while more pages exist.
    fun lastItemInfo(): Pair<Long, Date>? {
        return if (hasNext && photoItems.isNotEmpty()) {
            // Date(long) reads dateTaken as epoch milliseconds.
            Pair(photoItems.last().id, Date(photoItems.last().dateTaken))
        } else {
            null
        }
    }

    /**
     * Unlike lastItemInfo, this ignores hasNext and returns null only for an empty page.
     */
    fun firstItemInfo(): Pair<Long, Date>? {
        return if (photoItems.isNotEmpty()) {
            Pair(photoItems.first().id, Date(photoItems.first().dateTaken))
        } else {
            null
        }
    }
}
