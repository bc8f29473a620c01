/*
 * Drives the preview RecyclerView from the observed list. The first non-null list sets a vertical
 * layout manager and an adapter sized to the list's width. Later lists only notify the adapter,
 * which reads the rows from the view model.
 */
package app.ui.brareto.preview.action

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity

/** Sets up the preview list once the previews have arrived; later lists only rebind. */
class PreviewListObserver(private val activity: BraretoOrderPreviewActivity) : Observer<List<*>?> {
    override fun onChanged(value: List<*>?) {
        // A null list changes nothing.
        if (value == null) return
        activity.binding.recyclerView.apply {
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // width is the RecyclerView's current width, which is 0 if it has not been laid
                // out yet.
                adapter = BraretoPreviewAdapter(width, activity.viewModel)
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
        // The screen's own binding is refreshed on every non-null list as well.
        activity.binding.invalidateAll()
    }
}
