/*
 * Adds page jumps, load checks and a close-event stream to an image pager source.
 */
package app.calendarpreview.base

import androidx.lifecycle.MutableLiveData

interface ImagePagerHost : ImagePagerSource {
    fun goToPage(index: Int)
    fun isPageLoaded(index: Int): Boolean
    val closeEvents: MutableLiveData<Void>
}
