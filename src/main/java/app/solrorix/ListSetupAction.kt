package app.solrorix

import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity
import kotlinx.android.synthetic.findCachedViewById

class ListSetupAction(
    private val activity: SolroRixActivity
) : () -> Unit {

    override fun invoke() {
        // Recorded before the adapter is attached, so the adapter can read the measured list
        // width.
        activity.itemWidth = (activity.findCachedViewById(R.id.listView) as RecyclerView).width
        (activity.findCachedViewById(R.id.listView) as RecyclerView).adapter = activity.AddressAdapter()
        // Set inside the list's own layout pass, the adapter's call for a new layout is dropped
        // when the pass ends; it is asked again once the pass is over.
        (activity.findCachedViewById(R.id.listView) as RecyclerView).apply { post { requestLayout() } }
    }
}
