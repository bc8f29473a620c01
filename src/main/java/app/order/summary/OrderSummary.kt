package app.order.summary

import android.content.Context
import app.common.event.ServiceConfig
import app.data.repository.OkuruApi
import app.order.payload.OrderPayload
import androidx.lifecycle.MutableLiveData
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.ItemDetail
import jp.co.pridavia.okuru.data.api.response.Orders

class OrderSummary(val context: Context, var payload: OrderPayload, orders: Orders?) {
    var orders: Orders? = orders
    val freeQuantity: Int = 1
    val updates = MutableLiveData<ServiceConfig>()
    /**
     * The initializer throws IllegalStateException when payload has no couponCode.
     */
    val lazyPayloadId: Lazy<String> = lazy {
        payload.couponCode ?: throw IllegalStateException("Illegal State Error")
    }


    /**
     * Adds the first adjustment, or 0 if there is none: a total of 1000 with an adjustment of 200
     * gives 1200. Empty string when there is no item detail.
     */
    fun formattedTotalPrice(): String = firstItemDetail()?.let {
        val adjustment = orders?.amount?.adjustments?.firstOrNull()?.value ?: 0
        context.getString(R.string.localizable_formatted_price, OkuruApi.BindingAdapters.formatPrice(it.total + adjustment))
    } ?: ""

    /**
     * Shows only the units beyond the free one: quantity 3 shows "× 2".
     */
    fun itemLabel(): String = firstItemDetail()?.let { context.getString(R.string.order_quantity_select_additional_item_name, it.name) + " × " + (it.quantity - freeQuantity) } ?: ""

    fun freeItemLabel(): String = firstItemDetail()?.let { context.getString(R.string.order_quantity_select_free_item_name, it.name) + " × " + freeQuantity } ?: ""

    fun zeroPrice(): String = firstItemDetail()?.let { context.getString(R.string.localizable_formatted_price, OkuruApi.BindingAdapters.formatPrice(0)) } ?: ""

    /**
     * False while orders is null.
     */
    fun hasExtraQuantity(): Boolean {
        return orders?.quantity()?.toInt()?.let {
            it > freeQuantity
        } ?: false
    }

    fun firstItemDetail(): ItemDetail? = orders?.amount?.itemDetails?.firstOrNull()

    // The rows of the coupon amount layout, under the names its binding (AmountBinding4) reads:
    // the free item at no charge, then, only while the order has units beyond the free one, the
    // additional units with their price.

    /** The free item's row label. */
    fun getTotalText(): String = freeItemLabel()

    /** The free item's row price. */
    fun getPriceText(): String = zeroPrice()

    /** Whether the additional units' row shows. */
    fun isTaxAvailable(): Boolean = hasExtraQuantity()

    /** The additional units' row label. */
    fun getTaxPriceText(): String = itemLabel()

    /** The additional units' row price. */
    fun getTaxText(): String = formattedTotalPrice()
}
