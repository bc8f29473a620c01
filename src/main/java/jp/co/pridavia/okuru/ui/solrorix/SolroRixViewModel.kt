/*
 * Holds the address list, the selected and pending addresses and the order status as LiveData for
 * the shipment address screen. It loads the addresses through the API when the lifecycle it
 * observes is created. getItemCountWithFooter gives the adapter one extra row after the list for
 * the footer.
 */
package jp.co.pridavia.okuru.ui.solrorix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository.OkuruApi
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.data.api.response.Addresses
import jp.co.pridavia.okuru.data.api.response.OrderStatus
import jp.co.pridavia.okuru.ui.base.OrderBaseViewModel

class SolroRixViewModel(
    val api: OkuruApi,
    val payload: OrderPayload,
) :
    OrderBaseViewModel(), LifecycleObserver {

    val addresses = MutableLiveData<List<Addresses.Address>>()

    val selectedAddress = MutableLiveData<Addresses.Address>()

    val pendingAddress = MutableLiveData<Addresses.Address>()

    val orderStatus = MutableLiveData<OrderStatus>()

    /** Set by the list footer's add-address tap (SolroRixBinding4). */
    val addAddressClicked = MutableLiveData<Unit?>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchAddresses() {
        // A response with no list becomes an empty list with no selection. Otherwise the first
        // address is preselected, or none if the list is empty.
        subscribeSingle(api.getAddresses()) { response ->
            val list = response.address
            if (list != null) {
                addresses.value = list
                selectedAddress.value = list.firstOrNull()
            } else {
                addresses.value = emptyList()
                selectedAddress.value = null
            }
        }
    }


    fun getItemCountWithFooter(): Int {
        val list = addresses.value
        // A null list counts as empty. Before loading the count is 1 (footer only), and with 3
        // addresses it is 4.
        val count = list?.size ?: 0
        // add 1 extra item for footer
        return count + 1
    }
}
