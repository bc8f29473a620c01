/*
 * Redraws every row of the payment list on each emitted Int; the value is ignored, and nothing
 * happens while no adapter is set.
 */
package app.paymentselect.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class AdapterRefreshObserver<T>(val activity: PaymentSelectActivity): Observer<Int> {
    override fun onChanged(result: Int?) {
        activity.findViewById<RecyclerView>(R.id.listView).adapter?.notifyDataSetChanged()
    }
}
