package app.billaddress.update

import e3.o.x
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity

class BillAddressBindingObserver<T>(
    private val activity: BillAddressUpdateActivity
) : x<T> {

    /**
     * The emitted value is ignored; every emission calls binding.q().
     */
    override fun d(value: T?) {
        activity.binding.q()
    }
}
