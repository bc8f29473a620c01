/*
 * Groups photos by their dateTaken, formatted with the given DateFormat pattern, so photos with
 * the same formatted text share a list.
 */
package app.media.picker

import android.text.format.DateFormat
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.media.PhotoItem

class PhotoDateGrouper<T, R>(private val dateFormat: String) : Function<List<PhotoItem>, Map<String, List<PhotoItem>>> {
    /**
     * groupBy keeps the order in which each key first appears in the input.
     */
    override fun apply(list: List<PhotoItem>): Map<String, List<PhotoItem>> = list.groupBy { photo ->
        DateFormat.format(dateFormat, photo.dateTaken).toString()
    }
}
