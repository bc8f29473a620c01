/*
 * Runs each time the page list changes. It loads the list into the pager adapter and jumps to the
 * page whose id came in the intent extra. It then syncs the title, the page type display, the
 * selected page index and the edit view model's current page to that page.
 */
package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailActivity

class PageItemsObserver(private val activity:IxriTraPageDetailActivity):Observer<List<PagePagerItem>> {
    override fun onChanged(t: List<PagePagerItem>?) {
        val items = t!!
        val bookPageId = activity.intent.getStringExtra("key_book_page_id")
        // Falls back to the first page when the requested page is not in the list
        val position = items.find { it.bookPage.id == bookPageId }?.let { pageItem->
            items.indexOf(pageItem)
        } ?: 0
        activity.pagerAdapter.apply {
            this.items = items
            this.notifyDataSetChanged()
        }
        // This call comes after notifyDataSetChanged, so the pager already holds the new items
        // when the position is set. Passing false skips the scroll animation.
        activity.binding.pager.setCurrentItem(position,false)
        val pageItem = items[position]
        activity.viewModel.requestHelper.title.set(activity.getPageTitleText(pageItem))
        activity.showPageType(pageItem.displayStatus.pageType)
        activity.viewModel.selectPage(position)
        activity.editActionViewModel.setCurrentPage(pageItem.bookPage)
        activity.viewModel.selectedPhoto.observe(activity, TitleUpdateObserver(activity))
    }
}
