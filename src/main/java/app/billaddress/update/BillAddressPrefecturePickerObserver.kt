package app.billaddress.update

import app.marker.ext.hideKeyboard
import e3.o.x
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity

class BillAddressPrefecturePickerObserver<T>(
    private val activity: BillAddressUpdateActivity
) : x<T> {

    override fun d(value: T?) {
        activity.hideKeyboard()
        // When address holds null, no position is set before e() is called.
        activity.viewModel.address.d()?.run {
            val position = this.ordinal
            activity.prefecturePickerView.h(position)
        }
        activity.prefecturePickerView.e()
    }
}
