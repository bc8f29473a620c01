/*
 * Orders items by dateTaken using BindingAdapters.compareDates; each element must be a PhotoItem,
 * or the cast throws.
 */
package app.ixritra.pages.usecase

import app.data.repository.OkuruApi.BindingAdapters
import jp.co.pridavia.okuru.data.media.PhotoItem

class PhotoItemDateComparator<T> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        val date1 = (lhs as PhotoItem).dateTaken
        val date2 = (rhs as PhotoItem).dateTaken
        return BindingAdapters.compareDates(date1, date2)
    }
}
