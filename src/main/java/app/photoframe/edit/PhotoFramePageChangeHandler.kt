/*
 * Pager listener that resets the selection when a drag starts in the third edit step and, on each
 * page selection, stores the position in the view model and rebinds the whole layout.
 */
package app.photoframe.edit

import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class PhotoFramePageChangeHandler(private val activity: BelmeLiaActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Only the start of a drag counts; settling and idle changes are ignored.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // the selection is only reset in the third edit step
            if (activity.viewModel.editStateLiveData.value?.ordinal == 2) {
                activity.viewModel.resetSelection()
            }
        }
    }

    override fun onPageSelected(position: Int) {
        activity.apply {
            viewModel.viewPagerIndexLiveData.value = position
            binding.invalidateAll()
        }
    }

}
