/*
 * Turns a (start, count) pair into RecyclerView change notifications. When both values are
 * positive, only the inserted range is announced and the list scrolls to its start. For example,
 * (20, 10) inserts rows 20 to 29 and scrolls to 20. Any zero or negative value, including a first
 * page starting at 0, triggers a full refresh. Nothing happens while no adapter is attached.
 */
package app.notices.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesActivity

class NoticeRangeObserver(private val activity: PersonalNoticesActivity) : Observer<Pair<Number, Number>> {
    override fun onChanged(range: Pair<Number,Number>) {
        if (range.first.toInt() > 0 && range.second.toInt() > 0) {
            activity.findViewById<RecyclerView>(R.id.noticesRecyclerView)!!.adapter
                ?.notifyItemRangeInserted(range.first.toInt(), range.second.toInt())
            activity.findViewById<RecyclerView>(R.id.noticesRecyclerView)!!.scrollToPosition(range.first.toInt())
        } else {
            activity.findViewById<RecyclerView>(R.id.noticesRecyclerView)!!.adapter?.notifyDataSetChanged()
        }
    }
}
