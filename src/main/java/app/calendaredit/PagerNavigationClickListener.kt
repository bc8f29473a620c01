/*
 * Handles the next and previous buttons for the calendar pager. Each button moves one page with
 * animation, but not past either end. After a move, a photo choice in progress is cleared.
 */
package app.calendaredit

import android.view.View
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel

class PagerNavigationClickListener(
    private val viewModel: CalendarEditViewModel, private val pager: ViewPager
) : View.OnClickListener {

    /**
     * Runs after a page move, so a photo chosen on the page just left is not kept as selected.
     */
    private fun refreshIfNeeded() {
        if (viewModel.selectionState.value == EditSelectionMode.ChoosePhoto) {
            viewModel.resetSelection()
        }
    }

    fun getCurrentPage(): Int = pager.currentItem

    fun isOnLastPage(): Boolean {
        // A pager without an adapter does not count as being on its last page.
        val adapter = pager.adapter ?: return false
        // With 5 pages, index 4 is the last page.
        return getCurrentPage() == adapter.count - 1
    }

    override fun onClick(view: View?) {
        view?.run {
            var current = getCurrentPage()
            when (this.id) {
                R.id.nextButton -> {
                    if (!isOnLastPage()) {
                        pager.setCurrentItem(++current, true)
                        refreshIfNeeded()
                    }
                }
                R.id.prevButton -> {
                    // Page 0 has no previous page, so the previous button does nothing there.
                    if (getCurrentPage() != 0) {
                        pager.setCurrentItem(--current, true)
                        refreshIfNeeded()
                    }
                }
            }
        }
    }
}
