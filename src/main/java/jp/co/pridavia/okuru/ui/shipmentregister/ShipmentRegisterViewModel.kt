/*
 * Holds the form state for the address register and edit screen. If an address is assigned before
 * first use, the lazy properties copy it into an AddressForm and mark edit mode. Zip code input
 * triggers one lookup at a time, guarded by the global GlobalFlags.enabled flag, and a successful
 * response fills the form. The form can then be serialized into a JSON request body. The activity
 * observes the event LiveData fields declared here.
 */
package jp.co.pridavia.okuru.ui.shipmentregister

import android.content.Context

import com.google.gson.Gson

import androidx.lifecycle.LifecycleObserver

import app.data.repository.OkuruApi
import app.data.repository.ZipCodeApi
import app.fenleno.model.AddressForm
import app.fenleno.model.FormInputListener
import app.order.payload.OrderPayload
import app.state.GlobalFlags
import app.validation.FormValidator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.net.HttpURLConnection

import jp.co.pridavia.okuru.data.api.response.Addresses
import jp.co.pridavia.okuru.data.api.response.RegisteredAddress
import jp.co.pridavia.okuru.ui.base.OrderBaseViewModel

import androidx.lifecycle.MutableLiveData

class ShipmentRegisterViewModel (
    val api: OkuruApi,
    private val zipApi: ZipCodeApi,
    payload: OrderPayload,
    context: Context,
    val validator: FormValidator
) : OrderBaseViewModel(), LifecycleObserver, FormInputListener {

    // edit用のデータがある場合はセットさせる
    var address: Addresses.Address? = null

    /**
     * Computed once on first access, so assigning address later does not change the mode.
     */
    val editMode by lazy { address != null }

    val registeredAddress = MutableLiveData<RegisteredAddress>()

    /**
     * A new address gets id 0.
     */
    val addressId by lazy { address?.id ?: 0 }

    val addressForm by lazy {
        // The local copy allows the null check to smart-cast the mutable property.
        val address = address
        AddressForm().also {
            if (address != null) {
                it.firstName.set(address.firstName)
                it.lastName.set(address.lastName)
                it.zipCode.set(address.zipCode)
                it.city.set(address.city)
                it.address1.set(address.address1)
                it.address2.set(address.address2)
                it.phone1.set(address.phone1)
                it.phone2.set(address.phone2)
                it.phone3.set(address.phone3)
                // prefecture is LiveData, so it is set through value instead of set().
                it.prefecture.value = address.prefecture()
            }
        }
    }

    /**
     * This is the same LiveData object as the form's prefecture, so the activity's observer sees
     * every prefecture change on the form.
     */
    val prefectureSelection by lazy {
        addressForm.prefecture
    }

    // EVENTS
    val resetEvent = MutableLiveData<Void?>()
    val finishEvent = MutableLiveData<Void?>()

    val saveSuccessEvent = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Boolean>()
    val notifyEvent = MutableLiveData<Boolean>()

    override fun onDismiss() {
        resetEvent.value = null
    }

    //region 郵便番号
    override fun onInput(zipCode: String) {
        // While the flag is true, a lookup is in flight and further input is dropped. The flag is
        // global, so the lock also covers lookups started by any other holder of GlobalFlags.
        if (GlobalFlags.enabled) return
        GlobalFlags.enabled = true
        // ClearZipLockCallback releases the lock on success, and on error through ErrorCallback,
        // which calls it with false.
        requestZipCode(zipCode, ClearZipLockCallback)
    }
    //endregion

    fun toRequestBody(): RequestBody {
        // Fails with IllegalStateException whenever buildAddress returns null, so call this only
        // once the form can build an address.
        val address = addressForm.buildAddress() ?: throw IllegalStateException("Illegal State Error")
        return Gson().toJson(address.toMap()).toRequestBody("application/json".toMediaTypeOrNull())
    }

    fun requestZipCode(zipCode: String, callback: ((Boolean) -> Unit)?) {
        subscribeWithOptions(zipApi.searchByZipCode(zipCode), { zipCodeResponse ->
            val successful = zipCodeResponse.status == HttpURLConnection.HTTP_OK
            // Success is judged by the status field in the response body. For example, a status of
            // 400 pushes the response message to errorLiveData and reports false.
            if (successful) {
                addressForm.applyZipCode(zipCodeResponse)
            } else {
                errorLiveData.value = zipCodeResponse.message
            }
            // Runs on both branches, so a non-200 status still releases the zip lock.
            callback?.invoke(successful)
        }, toContinueHandler(ErrorCallback(callback)))
    }
}
