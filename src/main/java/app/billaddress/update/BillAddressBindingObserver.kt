package app.billaddress.update

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity

class BillAddressBindingObserver<T>(
    private val activity: BillAddressUpdateActivity
) : Observer<T> {

    /**
     * The emitted value is ignored; every emission calls binding.invalidateAll().
     */
    override fun onChanged(value: T?) {
        activity.binding.invalidateAll()
    }
}
