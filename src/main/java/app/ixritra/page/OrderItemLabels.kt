/*
 * Builds the price and quantity strings shown for an order from the first item detail of the
 * orders property, counting one item as free and the rest as additional. Every label reads orders
 * at call time, and while it is null the labels return an empty string and hasMultipleQuantity
 * returns false. The get* methods and isDetailVisible only forward to the label methods.
 */
package app.ixritra.page

import android.content.Context
import app.data.repository.OkuruApi.BindingAdapters.formatPrice
import app.order.payload.OrderPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.ItemDetail
import jp.co.pridavia.okuru.data.api.response.Orders

class OrderItemLabels(
    private val context: Context, private var payload: OrderPayload, orders: Orders?
) {
    /**
     * Starts null and is not filled from the constructor argument, so it must be assigned before
     * any label has text.
     */
    var orders: Orders? = null

    /**
     * Only a CouponOrderPayload has a title; with any other payload the first read throws
     * IllegalStateException, and lazy defers that check until then.
     */
    val title by lazy {
        (payload as? OrderPayload.CouponOrderPayload)?.couponCode ?: error("Illegal State Error")
    }

    fun formatTotalPrice(): String = findItemDetail()?.let { itemDetail ->
        val adjustmentTotalAmount = orders?.amount?.adjustments?.firstOrNull()?.let { it.value } ?: 0
        val total = itemDetail.total + adjustmentTotalAmount
        return context.getString(
            R.string.localizable_formatted_price, formatPrice(total)
        )
    } ?: ""

    fun additionalItemLabel(): String = findItemDetail()?.let { itemDetail ->
        val itemName = itemDetail.let {
            context.getString(R.string.order_quantity_select_additional_item_name, it.name)
        }
        // The additional count is quantity minus the free quantity: quantity 3 gives "× 2".
        return "$itemName × ${findItemDetail()?.let { it.quantity - minQuantity } ?: 0}"
    } ?: ""

    fun freeItemLabel(): String = findItemDetail()?.let { itemDetail ->
        val itemName = itemDetail.let {
            context.getString(R.string.order_quantity_select_free_item_name, it.name)
        }
        // The free row always shows minQuantity, here "× 1".
        return "$itemName × $minQuantity"
    } ?: ""

    /**
     * The price is always zero; only whether an item detail exists decides between it and an empty
     * string.
     */
    fun zeroPriceLabel(): String = findItemDetail()?.let {
        return context.getString(R.string.localizable_formatted_price, formatPrice(0))
    } ?: ""

    /**
     * True only when the quantity is above minQuantity, so quantity 1, a null quantity or null
     * orders give false.
     */
    fun hasMultipleQuantity() = orders?.let { order -> order.quantity()?.let { it.toInt() > minQuantity } } ?: false

    /**
     * Only the first item detail is used; further items never reach any label.
     */
    private fun findItemDetail(): ItemDetail? = orders?.let { orders ->
        orders.amount?.itemDetails?.firstOrNull()
    }

    val minQuantity = 1

    // The amount rows of the Zozo order quantity screen (AmountSummaryBinding): the free item with
    // its zero price, and the detail row of the additional items with the total, shown only when
    // more than the free quantity is ordered.
    fun isDetailVisible(): Boolean = hasMultipleQuantity()

    /**
     * These getters give exactly the text of the label methods above.
     */
    fun getPriceLabel(): String = zeroPriceLabel()

    fun getQuantityLabel(): String = freeItemLabel()

    fun getAmountLabel(): String = additionalItemLabel()

    fun getTotalLabel(): String = formatTotalPrice()
}
