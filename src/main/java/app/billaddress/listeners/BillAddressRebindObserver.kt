/*
 * Ignores the new prefecture value and invalidates all of the activity's binding expressions, so
 * bound views refresh on the next binding pass.
 */
package app.billaddress.listeners

import androidx.lifecycle.Observer
import app.marker.empty.Prefecture
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity

class BillAddressRebindObserver(private val activity: BillAddressRegisterActivity) :
    Observer<Prefecture?> {

    override fun onChanged(t: Prefecture?) {
        activity.binding.invalidateAll()
    }
}
