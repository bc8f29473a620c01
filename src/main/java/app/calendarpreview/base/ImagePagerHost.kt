package app.calendarpreview.base

/**
 * Adds page navigation, a per-page loaded check and close events to an image pager source.
 */
interface ImagePagerHost : ImagePagerSource {
    fun goToPage(index: Int)
    fun isPageLoaded(index: Int): Boolean
    val closeEvents: e3.o.w<Void>
}
