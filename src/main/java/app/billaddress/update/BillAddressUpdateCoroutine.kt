package app.billaddress.update

import app.marker.empty.ShippingAddress
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateViewModel

suspend fun updateBillAddress(
    model: BillAddressUpdateViewModel,
    address: ShippingAddress
) {
    // Success sets loading (the completion signal) to true; failure passes the throwable to errorHandler.
    model.loading {
        val result = model.userProfileRepository.updateBillAddress(address)
        result.onSuccess {
            model.loading.setValue(true)
        }.onFailure {
            model.errorHandler.invoke(it)
        }
    }
}
