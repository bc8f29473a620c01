/*
 * Shows each non-null list: the first time, it sets a vertical layout manager and lets
 * ListSetupAction attach the adapter after layout, and later it redraws all rows.
 */
package app.solrorix

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.core.base.util.view.ext.afterLayout
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity
import kotlinx.android.synthetic.findCachedViewById

class ListObserver(
    private val activity: SolroRixActivity
) : Observer<List<*>?> {

    override fun onChanged(it: List<*>?) {
        if (it == null) return
        // A null adapter marks the first call, and because the adapter is only attached after
        // layout, any call that arrives before then repeats this setup branch.
        if ((activity.findCachedViewById(R.id.listView) as RecyclerView).adapter == null) {
            (activity.findCachedViewById(R.id.listView) as RecyclerView).layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false).apply {
                    orientation = RecyclerView.VERTICAL
                }
            // The adapter is created once the list has been laid out and its width is known
            (activity.findCachedViewById(R.id.listView) as RecyclerView).afterLayout(ListSetupAction(activity))
        } else {
            (activity.findCachedViewById(R.id.listView) as RecyclerView).adapter?.notifyDataSetChanged()
        }
    }
}
