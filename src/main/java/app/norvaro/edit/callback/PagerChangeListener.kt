/*
 * Keeps the view model in step with the pager. Selecting a page stores its index and rebinds the
 * layout, and starting a drag while the mode ordinal is 2 clears the selection.
 */
package app.norvaro.edit.callback

import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity

internal class PagerChangeListener(private val activity: NorvaRoEditActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        // 3 番目の編集モード中にドラッグが始まったら選択を解除
        if (state == ViewPager.SCROLL_STATE_DRAGGING && activity.viewModel.mode.value?.ordinal == 2) {
            activity.viewModel.clearSelection()
        }
    }

    /**
     * Scroll offsets are not used.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Runs when a page becomes selected; currentPage is set before binding.invalidateAll() is called.
     */
    override fun onPageSelected(position: Int) {
        activity.viewModel.currentPage.value = position
        activity.binding.invalidateAll()
    }
}
