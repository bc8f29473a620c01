/*
 * Builds the notices RecyclerView the first time a non-null notice list arrives. The setup uses a
 * vertical linear layout, a NoticeAdapter and a scroll listener that loads further pages. Later
 * lists leave the view untouched, so row updates have to be signalled elsewhere, such as by range
 * notifications.
 */
package app.notices.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Notice
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesActivity

class NoticeListObserver(private val activity: PersonalNoticesActivity) : Observer<List<Notice>?> {
    override fun onChanged(notices: List<Notice>?) {
        if (notices != null) {
            // The null-adapter check makes the setup run once, so scroll listeners are not stacked
            // on each emission.
            if (activity.findViewById<RecyclerView>(R.id.noticesRecyclerView)!!.adapter == null) {
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                activity.findViewById<RecyclerView>(R.id.noticesRecyclerView)!!.layoutManager = layoutManager
                activity.findViewById<RecyclerView>(R.id.noticesRecyclerView)!!.adapter = NoticeAdapter(activity)
                // The scroll listener gets the same layout manager instance that is attached to
                // the view, so the positions it reads match what is on screen.
                activity.findViewById<RecyclerView>(R.id.noticesRecyclerView)!!.addOnScrollListener(NoticeScrollListener(activity, layoutManager))
            }
        }
    }
}
