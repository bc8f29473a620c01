package jp.co.pridavia.okuru.ui.orderconfirm

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository.OkuruApi
import app.lifecycle.trackCompleteOrder
import app.order.payload.OrderPayload
import app.orderconfirm.OrderConfirmViewModel2
import app.orderconfirm.OrdersPoster
import jp.co.pridavia.okuru.data.api.response.Address
import jp.co.pridavia.okuru.data.api.response.Amount
import jp.co.pridavia.okuru.data.api.response.LineItem
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.data.api.response.PaymentMethod
import jp.co.pridavia.okuru.ui.base.OrderBaseViewModel

/**
 * The order confirmation screen: the order as the server holds it (items, addresses, payment and
 * amount), the way back to each of its steps, and the completion of the order. Photo book orders
 * bring an [OrderConfirmViewModel2], which generates their print data before completing.
 */
class OrderConfirmViewModel(
    val api: OkuruApi,
    val orderPayload: OrderPayload,
    val context: Context,
    @JvmField val orderServiceController: OrderConfirmViewModel2?
) : OrderBaseViewModel(), LifecycleObserver {

    val orders = MutableLiveData<Orders>()

    @JvmField val message = MutableLiveData<String>()

    /** The step the user chose to change; the activity opens its screen. */
    val navigation = MutableLiveData<OrderConfirmActivity.Section2>()

    /** true once the order is complete; false leaves the user on this screen. */
    val orderCompleted = MutableLiveData<Boolean>()

    /** The order id travels in the payload's quantity field. */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchOrders() {
        subscribeSingle(api.getOrders(orderPayload.quantity), OrdersPoster(this))
    }

    fun getBillAddress(): Address? = orders.value?.billAddress

    fun getShipAddress(): Address? = orders.value?.shipAddress

    fun getPaymentMethod(): PaymentMethod? = orders.value?.paymentMethod

    fun getAmount(): Amount? = orders.value?.amount

    fun getFirstLineItem(): LineItem? = orders.value?.lineItems?.firstOrNull()

    fun setActivityType(section: OrderConfirmActivity.Section2) {
        navigation.value = section
    }

    /** Completes an order that needs no print data generated here. */
    fun completeOrder() {
        onOrderCompleted()
    }

    /** Records the completed order and hands the user on to the completion screen. */
    fun onOrderCompleted() {
        orders.value?.let(::trackCompleteOrder)
        orderCompleted.value = true
    }
}
