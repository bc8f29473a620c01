package app.paymentselect.listeners

import androidx.recyclerview.widget.RecyclerView
import e3.o.x
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class AdapterRefreshObserver<T>(val activity: PaymentSelectActivity): x<Int> {
    override fun d(result: Int?) {
        // The value is ignored; before an adapter is set this does nothing.
        activity.findViewById<RecyclerView>(R.id.listView).adapter?.notifyDataSetChanged()
    }
}
