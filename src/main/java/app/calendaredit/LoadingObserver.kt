/*
 * Shows the progress indicator while loading is true. When loading ends, it dismisses the
 * indicator and sets up the calendar pager.
 */
package app.calendaredit

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class LoadingObserver<T>(private val activity: CalendarEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Boolean?)?.let { loading ->
            if (loading) {
                activity.showProgress()
            } else {
                activity.dismissProgress()

                val listView: ViewPager = activity.findViewById(R.id.calendarListView)!!
                // The page adapter and page listener are attached only while the pager has no
                // adapter. Later false emissions therefore neither rebuild the pages nor add more
                // listeners.
                if (listView.adapter == null) {
                    activity.findViewById<ViewPager>(R.id.calendarListView)!!.adapter =
                        activity.CalendarPageAdapter()
                    activity.findViewById<ViewPager>(R.id.calendarListView)!!
                        .addOnPageChangeListener(PageChangeListener(activity))
                }
            }
        }
    }
}
