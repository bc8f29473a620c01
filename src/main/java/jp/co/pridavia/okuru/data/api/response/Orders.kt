/*
 * Gson-mapped order summary with user, items, addresses, payment, coupon and amount. Address,
 * payment and coupon may be absent.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class Orders(
    @field:SerializedName("user") val user: User,
    @field:SerializedName("line_items") val lineItems: List<LineItem>,
    @field:SerializedName("ship_address") val shipAddress: Address?,
    @field:SerializedName("bill_address") val billAddress: Address?,
    @field:SerializedName("payment_method") val paymentMethod: PaymentMethod?,
    @field:SerializedName("coupon") val coupon: Coupon?,
    @field:SerializedName("amount") val amount: Amount
) {
    /**
     * Gives only the first line item's quantity, or null when lineItems is empty.
     */
    fun quantity() = lineItems.firstOrNull()?.quantity
}
