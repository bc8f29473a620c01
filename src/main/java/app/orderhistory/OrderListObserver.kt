/*
 * Refreshes the order list whenever a non-null list is emitted, without reading the list's
 * contents. If the RecyclerView already has an adapter, the adapter is told its data changed.
 * Otherwise the activity sets up the RecyclerView for the first time.
 */
package app.orderhistory

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.orderhistory.OrderHistoryActivity
import kotlinx.android.synthetic.findCachedViewById

class OrderListObserver<T>(
    val activity: OrderHistoryActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        if (value as List<*>? != null) {
            val recyclerView = this.activity.findCachedViewById(R.id.listView) as RecyclerView
            val adapter = recyclerView.adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            } else {
                this.activity.setupRecyclerView()
            }
        }
    }
}
