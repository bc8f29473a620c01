/*
 * Holds the state of an order quantity screen and makes its API calls: fetching the order,
 * stepping a line item's quantity, applying a coupon and checking out. Each call's result is
 * posted to a LiveData field that the bound views observe. The loading field, which is also
 * exposed as buttonsEnabled, is cleared when a quantity step starts. It is set back to true when
 * fetchOrders completes, when a request fails, or when a decrease is stopped at one. On ON_CREATE
 * the payload decides the first call: a coupon payload applies its coupon and then loads service
 * config, and a payload without a coupon fetches the orders.
 */
package jp.co.pridavia.okuru.ui.fennetro

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.data.repository.OkuruApi
import app.order.payload.OrderPayload
import app.fennetro.ui.Result
import app.fennetro.ui.ZozoAlertObserver
import jp.co.pridavia.okuru.R
import app.order.OrderBundle
import app.common.event.ServiceConfigLoader
import jp.co.pridavia.okuru.data.api.response.LineItem
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.ui.base.OrderBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FenneTroViewModel(
    @JvmField val api: OkuruApi,
    @JvmField val payload: OrderPayload,
    @JvmField val context: Context,
    val cancelOrder: OrderBundle?
) : OrderBaseViewModel(), LifecycleObserver {
    /**
     * Holds the last order returned by fetchOrders, which both contents fragments observe.
     */
    val orders: MutableLiveData<Orders> = MutableLiveData()
    val updateSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val couponSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Result.Success carries the order status, while Result.Error carries the failure, or nothing
     * when the response had no status.
     */
    val checkoutResult: MutableLiveData<Result> = MutableLiveData()
    val quantityRange: MutableLiveData<Pair<Int, Int>> = MutableLiveData<Pair<Int, Int>>()
    val couponCode: MutableLiveData<String> = MutableLiveData()
    /**
     * Holds the title and message strings for the alert shown when a coupon is refused.
     */
    val couponError: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val showQuantity: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField val canIncrease: MutableLiveData<Boolean?> = MutableLiveData()
    /** Whether the decrease button is on: the order's quantity is above the floor of one. */
    @JvmField val canDecrease: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Set to false when a quantity step starts, and to true when fetchOrders completes, a request
     * fails or a decrease stops at one; buttonsEnabled is this same object.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    /** The quantity buttons' enabled state: loading under the name the line item bindings read (false while a step runs). */
    @JvmField val buttonsEnabled: MutableLiveData<Boolean> = loading
    /**
     * 数量が変更可能かどうか
     */
    @JvmField val quantityEditable: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Checks out with payload.quantity as the key the API takes; a response without a status still
     * ends as an error.
     */
    fun checkout() {
        api.checkoutOrder(payload.quantity).request({
            it.orderStatus()?.let { status ->
                checkoutResult.value = Result.Success(status)
            } ?: run {
                checkoutResult.value = Result.Error()
            }
        }, errorHandler {
            checkoutResult.value = Result.Error(it)
        })
    }

    /**
     * Steps down by one and never goes below one: a quantity of 3 calls updateQuantity with 2,
     * while a quantity of 1 sends nothing and re-enables the buttons. A null item reloads the
     * order instead.
     */
    fun decrementQuantity(lineItem: LineItem?) {
        loading.value = false
        when {
            lineItem == null -> fetchOrders()
            lineItem.quantity <= 1 -> loading.value = true
            else -> updateQuantity(lineItem, lineItem.quantity - 1)
        }
    }

    /**
     * Has no upper bound here: a quantity of 5 calls updateQuantity with 6. A null item reloads
     * the order.
     */
    fun incrementQuantity(lineItem: LineItem?) {
        loading.value = false
        when {
            lineItem == null -> fetchOrders()
            else -> updateQuantity(lineItem, lineItem.quantity + 1)
        }
    }

    /** The quantity buttons under the names the line item row bindings call. */
    fun onClickDecrease(lineItem: LineItem?) = decrementQuantity(lineItem)

    fun onClickIncrease(lineItem: LineItem?) = incrementQuantity(lineItem)

    fun decreaseQuantity(lineItem: LineItem?) = decrementQuantity(lineItem)

    fun increaseQuantity(lineItem: LineItem?) = incrementQuantity(lineItem)

    /**
     * couponSuccess receives the API's verdict in either case; transport failures go to the
     * default handler instead.
     */
    fun applyCoupon(couponCode: String) {
        api.postCoupon(payload.quantity, couponCode).request({
            couponSuccess.value = it.result
            // A refused code is told through the screen's alert.
            if (!it.result) couponError.value = Pair(
                context.getString(R.string.order_quantity_select_need_coupon_reload_title),
                context.getString(R.string.order_quantity_select_coupon_refused_message)
            )
        }, defaultErrorHandler())
    }

    /**
     * Only a true result writes the new quantity into the line item, so the row keeps its old
     * value when the change is refused. updateSuccess reports the result either way, and a failure
     * re-enables the buttons.
     */
    fun updateQuantity(lineItem: LineItem, quantity: Int) {
        val api = api
        val payload = payload
        api.putQuantity(payload.quantity, payload.variant, quantity).request({
            if (it.result)
                lineItem.quantity = quantity
            updateSuccess.value = it.result
        }, errorHandler { loading.value = true })
    }

    fun fetchOrders() {
        api.getOrders(payload.quantity).request({
            orders.value = it
            showQuantity.value = true
            // Null when the order has no quantity; a quantity of 2 gives true, and 1 gives false.
            canDecrease.value = it.quantity()?.let { quantity -> quantity > 1 }
            // incrementQuantity has no ceiling: on whenever the order has a quantity.
            canIncrease.value = it.quantity()?.let { true }
            // Read from the first line item only, and false when the order has no items.
            quantityEditable.value = it.lineItems.firstOrNull()?.quantityVariable ?: false
            loading.value = true
        }, errorHandler { loading.value = true })
    }

    /**
     * Runs once the observed lifecycle reaches the created state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        with(payload) {
            when {
                this is OrderPayload.CouponOrderPayload -> {
                    // The coupon code must be present, or !! throws. The config load waits 300 ms
                    // inside a main-thread coroutine without blocking it. That coroutine runs in
                    // GlobalScope, so it is not tied to this view model's lifetime.
                    applyCoupon(couponCode!!); GlobalScope.launch(Dispatchers.Main) {
                    launch {
                        delay(300)
                    }.join()
                    ServiceConfigLoader(context).fetchConfig(ZozoAlertObserver(this@FenneTroViewModel))
                }
                }
                // Without a coupon the order is fetched directly. With a coupon, applyCoupon runs
                // and no orders are fetched from here.
                !hasCoupon() -> fetchOrders()
                else -> applyCoupon(payload.couponCode!!)
            }
        }
    }
}
