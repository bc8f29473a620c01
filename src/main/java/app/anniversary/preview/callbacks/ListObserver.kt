/*
 * Sets up the preview RecyclerView on the first non-null list. Every later non-null list only
 * refreshes the data binding.
 */
package app.anniversary.preview.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity

class ListObserver<T>(
    val activity: AnniversaryGiftPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        if ((value as List<*>?) != null) {
            activity.findViewById<RecyclerView>(R.id.listView)!!.apply {
                // The layout manager and adapter are set only when no adapter exists, so later
                // lists reuse them.
                if (adapter == null) {
                    layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                    adapter = activity.PreviewAdapter()
                }
            }
            // The list is refreshed for every non-null value.
            activity.binding.invalidateAll()
        }
    }
}
