package app.calendaredit

import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class PageChangeListener(private val activity: CalendarEditActivity) : ViewPager.OnPageChangeListener {

    /**
     * Rebinds the whole layout, so the page arrows follow the newly selected page (the binding
     * reads the pager's page only when it binds).
     */
    override fun onPageSelected(position: Int) {
        activity.binding.invalidateAll()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // nop
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Only a user drag clears a chosen photo here; button moves clear it in
        // PagerNavigationClickListener.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // 画像を選択状態を解く
            with(activity.viewModel.selectionState.value) {
                if (this == EditSelectionMode.ChoosePhoto) {
                    activity.viewModel.resetSelection()
                }
            }
        }
    }
}
