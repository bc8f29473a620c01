package app.paymentselect.listeners

import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class AdapterSetupAction(val activity: PaymentSelectActivity): () -> Unit {

    override fun invoke() {
        // Runs after layout, since a view's width is 0 before it is measured.
        activity.itemWidth = activity.findViewById<RecyclerView>(R.id.listView).width
        activity.findViewById<RecyclerView>(R.id.listView).adapter =
            activity.ListAdapter()
        // Set inside the list's own layout pass, the adapter's call for a new layout is dropped
        // when the pass ends; it is asked again once the pass is over.
        activity.findViewById<RecyclerView>(R.id.listView).apply { post { requestLayout() } }
    }
}
