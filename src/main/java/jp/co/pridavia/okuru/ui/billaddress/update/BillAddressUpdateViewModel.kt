/*
 * Keeps the bill address form for the update screen: on create it loads the saved bill address
 * from the repository into addressState, and as the user types a zip code it looks the address up
 * and fills the form. Both loads run in viewModelScope inside loading, and a failed address load
 * goes to errorHandler. The shared GlobalFlags.enabled flag lets a new zip lookup start only after
 * the previous one has reported back, and onDismiss pushes a bare signal through clearSignal.
 */
package jp.co.pridavia.okuru.ui.billaddress.update

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.validation.FormValidator
import app.marker.empty.Prefecture
import app.data.repository2.ZipRepository
import app.data.repository3.AddressRepository
import app.state.GlobalFlags
import app.fenleno.model.AddressForm
import app.fenleno.model.FormInputListener
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class BillAddressUpdateViewModel(
    context: Context,
    val userProfileRepository: AddressRepository,
    private val zipRepository: ZipRepository,
    val validator: FormValidator
) : BaseViewModel(), LifecycleObserver,
    FormInputListener {

    val addressState: AddressForm = AddressForm()
    /**
     * This is the form's own prefecture LiveData, so a zip lookup or a load that sets the
     * prefecture also updates observers of address.
     */
    val address: MutableLiveData<Prefecture> = addressState.prefecture
    val clearSignal: MutableLiveData<Void> = MutableLiveData()
    val isLoading = MutableLiveData<Boolean>()
    /** true once the bill address is saved; the activity then tells the user and closes. */
    val loading = MutableLiveData<Boolean>()

    // Only one zip code lookup runs at a time; the flag is cleared once it finishes.
    override fun onInput(zipCode: String) {
        if (!GlobalFlags.enabled) {
            GlobalFlags.enabled = true
            // resetSearchFlag is the callback, so both success and failure clear the flag; a zip
            // code typed while a lookup is running is dropped, not queued.
            searchAddress(zipCode, ::resetSearchFlag)
        }
    }

    private fun resetSearchFlag(success: Boolean) {
        GlobalFlags.enabled = false
    }

    fun searchAddress(zipCode: String, callback: ((success: Boolean) -> Unit)?) {
        viewModelScope.launch {
            loading {
                zipRepository.search(zipCode)
                    .onSuccess { data ->
                        addressState.applyZipCode(data)
                        callback?.invoke(true)
                    }.onFailure {
                        callback?.invoke(false)
                    }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchOrders() {
        viewModelScope.launch {
            loading {
                userProfileRepository.getBillAddress()
                    .onSuccess { address ->
                        addressState.fillFrom(address)
                    }.onFailure {
                        errorHandler(it)
                    }
            }
        }
    }

    override fun onDismiss() {
        clearSignal.value = null
    }
}
