/*
 * Refreshes the list for the panel that was just shown.
 */
package app.fenleno.edit

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity
import kotlinx.android.synthetic.findCachedViewById

class FenleNoEditListRefreshObserver<T>(
    private val activity: FenleNoEditActivity
) : Observer<T> {

    override fun onChanged(value: T?) {
        // Branches on PanelType ordinals; other ordinals and null are ignored.
        when ((value as PanelType?)?.ordinal) {
            1 -> {
                val pager = activity.findCachedViewById(R.id.fenleNoListView) as ViewPager
                // Canvases are refreshed only after the pager has an adapter, so an emission that
                // arrives before setup is skipped.
                if (pager.adapter != null) {
                    activity.refreshAllPhotoCanvases()
                }
            }
            2 -> {
                val recycler = activity.findCachedViewById(R.id.candidatePhotoList) as RecyclerView
                // The safe call skips the refresh when the candidate list has no adapter yet.
                recycler.adapter?.notifyDataSetChanged()
            }
        }
    }
}
