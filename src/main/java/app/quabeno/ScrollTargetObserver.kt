/*
 * Reacts to navigation focus changes. Focusing the calendar refreshes the card layouts once the
 * card pager has an adapter, and focusing the candidate list redraws the whole candidate
 * RecyclerView. None and null do nothing.
 */
package app.quabeno

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * スクロール位置の監視．
 */
class ScrollTargetObserver(val activity: QuabeNoActivity) : Observer<FocusTarget?> {
    override fun onChanged(it: FocusTarget?) {
        when (it) {
            FocusTarget.Calendar -> {
                val pager = activity.findViewById<ViewPager>(R.id.photoCardListView)!!
                val adapter = pager.adapter
                // Skipping this without an adapter keeps refreshCardLayouts from running before
                // the pager is set up.
                if (adapter != null) {
                    activity.refreshCardLayouts()
                }
            }
            FocusTarget.Candidate -> {
                val candidates = activity.findViewById<RecyclerView>(R.id.candidatePhotoList)!!
                candidates.adapter?.notifyDataSetChanged()
            }
            else -> {
            }

        }
    }

}
