/*
 * Redraws every row of the list whenever the watched address changes, including a change to null;
 * the address itself is not read, and nothing happens before an adapter exists.
 */
package app.solrorix

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.Addresses
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity
import kotlinx.android.synthetic.findCachedViewById

class AddressObserver(
    private val activity: SolroRixActivity
) : Observer<Addresses.Address?> {

    override fun onChanged(address: Addresses.Address?) {
        (activity.findCachedViewById(R.id.listView) as RecyclerView).adapter?.notifyDataSetChanged()
    }
}
