/*
 * Once payment methods arrive, gives the list a vertical layout manager and defers adapter setup
 * until the list is laid out, because AdapterSetupAction stores the list's measured width as
 * itemWidth. A null result is ignored.
 */
package app.paymentselect.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.PaymentMethods
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class PaymentMethodsObserver<T>(val activity: PaymentSelectActivity):
    Observer<PaymentMethods> {
    override fun onChanged(result: PaymentMethods?) {
        result ?: return
        activity.findViewById<RecyclerView>(R.id.listView).apply {
            // A new layout manager is set on every non-null result, so each emission also
            // schedules a new adapter.
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false).also {
                it.orientation = RecyclerView.VERTICAL
            }
            // the adapter needs the list's measured width
            AppUtils.runAfterLayout(this, AdapterSetupAction(activity))
        }
    }
}
