/*
 * Keeps the view model's currentIndex in step with the page the ViewPager selects. Scroll progress
 * and scroll-state changes are ignored.
 */
package app.calendar.preview.product

import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity

class PageChangeListener(
    val activity: CalendarPreviewActivity
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        this.activity.viewModel.currentIndex = position
    }
}
