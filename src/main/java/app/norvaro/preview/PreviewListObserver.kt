/*
 * Creates or refreshes the preview list whenever a non-null list value arrives.
 */
package app.norvaro.preview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity

internal class PreviewListObserver<T>(private val activity: NorvaRoOrderPreviewActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        t?.let {
            val recyclerView = activity.binding.recyclerView
            // The work is posted so that the RecyclerView has been laid out and its width is known
            // before it is used as the card width.
            recyclerView.post {
                // The first value installs a vertical layout manager and the adapter; later values
                // only refresh the existing adapter.
                if (recyclerView.adapter == null) {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
                    // The full RecyclerView width becomes every card's width.
                    recyclerView.adapter = PhotoPreviewAdapter(recyclerView.width,
                            activity.viewModel)
                } else {
                    recyclerView.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
