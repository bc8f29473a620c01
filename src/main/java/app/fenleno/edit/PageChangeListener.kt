/*
 * Pager listener for the edit screen. Starting a drag during the exchange step clears the
 * selection. Selecting a page stores its index in the view model and refreshes every binding.
 * Scroll progress is ignored.
 */
package app.fenleno.edit

import androidx.viewpager.widget.ViewPager
import app.edit.EditStep
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class PageChangeListener(val activity: FenleNoEditActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {

        activity.run {

            // Only the start of a drag clears the selection, and only in ExchangePhoto; settling
            // and idle states do nothing.
            if (ViewPager.SCROLL_STATE_DRAGGING == state) {
                if (EditStep.ExchangePhoto == viewModel.editState.value) {
                    viewModel.clearSelection()
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.run {
            // The page index is stored before the binding refresh, so rebound views read the new
            // page.
            viewModel.currentPage.value = position

            FenleNoEditActivity.getBinding(this).apply {
                invalidateAll()
            }
        }
    }
}
