/*
 * Whatever value arrives, redraws the candidate photo list by notifying its adapter; if the view
 * or adapter is missing, nothing happens.
 */
package app.calendaredit

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity

class CandidateListObserver<T>(private val activity: CalendarEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.findViewById<RecyclerView>(R.id.candidatePhotoList)?.adapter?.notifyDataSetChanged()
    }
}
