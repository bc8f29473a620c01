/*
 * Whenever the observed index changes, recomputes the first-page and last-page binding flags from
 * the view model's current page. For example, with three pages, index 2 sets last-page.
 */
package app.walkthrough

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.walkthrough.WalkThroughActivity

internal class WalkThroughObserver(private val activity: WalkThroughActivity) : Observer<Int> {
    override fun onChanged(t: Int?) {
        activity.binding.setIsFirstPage(activity.viewModel.currentPageIndex == 0)
        activity.binding.setIsLastPage(activity.viewModel.currentPageIndex == activity.viewModel.getPageCount() - 1)
    }
}
