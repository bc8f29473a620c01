/*
 * Turns a ProxyState change into a redraw of one part of the calendar edit screen. Calendar
 * refreshes the frames on every added page in the calendar pager, Candidate rebinds the whole
 * candidate photo list, and null or None does nothing.
 */
package app.calendaredit

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView
import kotlinx.android.synthetic.findCachedViewById

class CalendarEditStateObserver(private val activity: CalendarEditActivity) :
    Observer<ProxyState?> {
    override fun onChanged(event: ProxyState?) {
        if (event == null) return
        when (event) {
            ProxyState.Calendar  -> {
                // Pages are only touched when the pager already holds a CalendarPageAdapter; if
                // the event arrives before that adapter is set, it is dropped.
                if ((activity.findCachedViewById(R.id.calendarListView) as ViewPager).adapter != null &&
                    (activity.findCachedViewById(R.id.calendarListView) as ViewPager).adapter is CalendarEditActivity.CalendarPageAdapter) {
                    for (fragment in ((activity.findCachedViewById(R.id.calendarListView) as ViewPager).adapter as CalendarEditActivity.CalendarPageAdapter).fragments) {
                        // Fragments not yet added have no view to look up, so they are skipped.
                        if (fragment != null && fragment.isAdded) {
                            (fragment.findCachedViewById(R.id.calendarLayoutView) as CalendarLayoutView).refreshFrames()
                        }
                    }
                }
            }
            ProxyState.Candidate -> {
                (activity.findCachedViewById(R.id.candidatePhotoList) as RecyclerView).adapter?.notifyDataSetChanged()
            }
            else                 -> {
            }
        }
    }
}
