/*
 * Holds the bill address form for the register screen and talks to the order and zip code APIs. On
 * ON_CREATE it loads the order for payload.quantity and copies its bill address, if there is one,
 * into addressState. Typed zip codes are looked up through zipApi and fill the form. As on the
 * update screen, GlobalFlags.enabled lets one lookup run at a time, and each outcome (success,
 * error status or thrown failure) reports back through the callback, so the flag is cleared.
 */
package jp.co.pridavia.okuru.ui.billaddressregister

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.validation.FormValidator
import app.data.repository.OkuruApi
import app.data.repository.ZipCodeApi
import app.marker.empty.Prefecture
import app.order.payload.OrderPayload
import app.state.GlobalFlags
import app.fenleno.model.AddressForm
import app.fenleno.model.FormInputListener
import jp.co.pridavia.okuru.data.api.response.OrderStatus
import jp.co.pridavia.okuru.ui.base.OrderBaseViewModel

/**
 * ViewModel that exposes the business logic of [BillAddressRegisterActivity].
 */
class BillAddressRegisterViewModel(
    val api: OkuruApi,
    val zipApi: ZipCodeApi,
    val payload: OrderPayload,
    context: Context,
    val validator: FormValidator
) : OrderBaseViewModel(), LifecycleObserver,
    FormInputListener {

    val addressState: AddressForm = AddressForm()
    val address: MutableLiveData<Prefecture> = addressState.prefecture

    val clearSignal: MutableLiveData<Void> = MutableLiveData()
    val orderStatus: MutableLiveData<OrderStatus> = MutableLiveData()

    // Only one zip code lookup runs at a time; the flag is cleared once it finishes.
    override fun onInput(zipCode: String) {
        if (!GlobalFlags.enabled) {
            GlobalFlags.enabled = true
            searchAddress(zipCode, ::resetSearchFlag)
        }
    }

    private fun resetSearchFlag(success: Boolean) {
        GlobalFlags.enabled = false
    }

    fun searchAddress(zipCode: String, callback: ((success: Boolean) -> Unit)?) {
        subscribeWithOptions(zipApi.searchByZipCode(zipCode), { response ->
            val success = response.status == 200
            if (success) {
                addressState.applyZipCode(response)
            } else {
                errorLiveData.value = response.message
            }
            callback?.invoke(success)
        }, toContinueHandler(SearchFailureHandler(callback)))
    }

    private class SearchFailureHandler(private val callback: ((success: Boolean) -> Unit)?) :
        (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            callback?.invoke(false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchOrders() {
        // An order without a bill address leaves the form unchanged.
        subscribeSingle(api.getOrders(payload.quantity)) { orders ->
            orders.billAddress?.let(addressState::fillFrom)
        }
    }

    override fun onDismiss() {
        clearSignal.value = null
    }
}
