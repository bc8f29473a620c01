package app.calendar.preview.product

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.CalendarPreview
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewActivity

/**
 * Once the preview arrives, the pager gets one page per design (front, back, message card) and
 * the tabs follow it; the binding is refreshed so that the tabs' visibility follows the design
 * count. A later preview (a refresh of the image URLs) keeps the pager and its pages as they are.
 * A null value is ignored.
 */
class CalendarObserver<T>(
    val activity: CalendarPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        (value as CalendarPreview?) ?: return
        activity.binding.invalidateAll()
        val viewPager: ViewPager = activity.findViewById(R.id.viewPager) ?: return
        if (viewPager.adapter == null) {
            viewPager.adapter = activity.CalendarPreviewPagerAdapter()
            viewPager.addOnPageChangeListener(PageChangeListener(activity))
            activity.binding.tabLayout.setupWithViewPager(viewPager)
        }
    }
}
