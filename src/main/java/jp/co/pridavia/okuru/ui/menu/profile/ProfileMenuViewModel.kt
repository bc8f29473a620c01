/*
 * Loads the user's billing address when the owning screen is created. It keeps the result in
 * billAddress and publishes true or false in addressFetchStatus. webViewEvent and emailEvent carry
 * the data for opening a page or composing an email, as WebViewInfo and EmailMessage. The fetch
 * runs in viewModelScope, so it is cancelled if the view model is cleared.
 */
package jp.co.pridavia.okuru.ui.menu.profile

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.common.event.AuthManager
import app.data.repository3.AddressRepository
import jp.co.pridavia.okuru.data.api.response.Address
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class ProfileMenuViewModel(
    val context: Context,
    val authenticationManager: AuthManager,
    private val userProfileRepository: AddressRepository
) : BaseViewModel() {
    val addressFetchStatus = MutableLiveData<Boolean>()
    val webViewEvent = MutableLiveData<WebViewInfo>()
    val emailEvent = MutableLiveData<EmailMessage>()

    val billAddressLiveData = MutableLiveData<Address?>()
    /**
     * Plain copy of the last successful fetch. Setting it does not notify billAddressLiveData
     * observers.
     */
    var billAddress: Address? = null

    // Loads the billing address once the owner is created and reports the outcome in addressFetchStatus.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchBillAddress() {
        viewModelScope.launch {
            loading {
                // The result exposes isSuccess and getOrNull. A successful but empty result still
                // stores null and reports true.
                userProfileRepository.getBillAddress().run {
                    if (isSuccess) {
                        billAddress = getOrNull()
                        addressFetchStatus.value = true
                    } else {
                        // On failure billAddress keeps its earlier value.
                        addressFetchStatus.value = false
                    }
                }
            }
        }
    }

    /**
     * needsLoggedIn defaults to true when only a url is given.
     */
    data class WebViewInfo(val url: String, val needsLoggedIn: Boolean = true)
    /**
     * EmailMessage is not a data class and holds an Array, so two instances compare by identity.
     */
    class EmailMessage(val emails: Array<String>, val subject: String, val content: String)
}
