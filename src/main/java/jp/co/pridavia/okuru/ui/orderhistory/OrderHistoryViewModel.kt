/*
 * Holds the order history screen's state as LiveData. When registered as a lifecycle observer,
 * fetchOrderHistory runs on ON_CREATE. It passes api.getOrderHistory() to the base class's
 * subscribeSingle and stores the returned orders in orders.
 */
package jp.co.pridavia.okuru.ui.orderhistory

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.api.response.OrderHistory
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class OrderHistoryViewModel(@JvmField val api: OkuruApi, @JvmField val context: Context) : BaseViewModel(), LifecycleObserver {

    val orders = MutableLiveData<List<OrderHistory.Order>>()

    @JvmField val selectedOrder = MutableLiveData<OrderHistory.Order>()

    val loading = MutableLiveData<Boolean>()

    @JvmField val trackingInfo = MutableLiveData<OrderHistory.Order.TrackingInfo>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchOrderHistory() {
        // orders is set only in this success callback, so it stays null if the request does not
        // succeed.
        subscribeSingle(api.getOrderHistory()) { orderHistory ->
            orders.value = orderHistory.orders
        }
    }

}
