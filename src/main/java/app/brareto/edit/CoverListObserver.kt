/*
 * On each change, ignores the value and either builds the activity's cover list or refreshes it.
 * If no adapter is attached yet, it gives the list a horizontal layout, equal side padding and the
 * activity's CoverAdapter, then sets up the pager and rebinds everything. Any later change only
 * calls refreshCoverList.
 */
package app.brareto.edit

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity

class CoverListObserver<T>(private val activity: BraretoEditActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // The !! throws if the current layout has no coverList view.
        val coverList = activity.findViewById<RecyclerView>(R.id.coverList)!!
        // The list is set up on the first update and only refreshed afterwards
        if (coverList.adapter == null) {
            coverList.apply {
                layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                // The dimension is a float, and toInt drops its fractional pixels.
                val paddingDecade = activity.resources.getDimension(R.dimen.selected_photo_item_padding).toInt()
                setPadding(paddingDecade, 0, paddingDecade, 0)
                adapter = activity.CoverAdapter()
            }
            activity.setupPager()
            activity.binding.invalidateAll()
        }
        else{
            activity.refreshCoverList()
        }
    }

}
