/*
 * Pages the notices list forward while the user scrolls. On every scroll event, it asks the notice
 * manager for the next page when the last visible row is near the end. This is skipped once the
 * current page equals the total page count or while a load is already running.
 */
package app.notices.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesActivity

class NoticeScrollListener(private val activity: PersonalNoticesActivity, private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val noticeList = activity.viewModel.noticeManager
        val notices = noticeList.personalNotices.value
        // With no page data yet, this is false, so loading is still allowed.
        val isLastPage = notices != null && notices.totalPages == noticeList.currentPage
        if (!isLastPage && !noticeList.loading) {
            // Load the next page once the list is scrolled close to its end
            val itemCount = layoutManager.itemCount
            // For example, with 30 rows loaded, a last visible position of 27 or more (27 >= 30 -
            // 3) requests page currentPage + 1. The loading flag keeps the many scroll callbacks
            // that follow from repeating the request.
            if (layoutManager.findLastVisibleItemPosition() >= itemCount - 3) {
                noticeList.loadNotices(noticeList.currentPage + 1)
            }
        }
    }
}
