/*
 * Stores the prefecture at the given declaration-order index as the address; an out-of-range index
 * throws ArrayIndexOutOfBoundsException.
 */
package app.billaddress.listeners

import app.marker.empty.Prefecture
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity

class PrefectureIndexHandler(private val activity: BillAddressRegisterActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        activity.viewModel.address.value = Prefecture.values()[index]
    }
}
