/*
 * Holds an order amount parsed by Gson, which maps snake_case JSON keys to fields, and turns it
 * into display strings. Integer amounts are passed to formatPrice, while the coupon and item texts
 * read only the first adjustment or item detail and fall back to an empty string.
 */
package jp.co.pridavia.okuru.data.api.response

import app.data.repository.OkuruApi
import com.google.gson.annotations.SerializedName

data class Amount(
    @SerializedName("item_total")
    val itemTotal: String,
    @SerializedName("item_details")
    val itemDetails: List<ItemDetail>,
    @SerializedName("adjustments")
    val adjustments: List<Adjustment>?,
    @SerializedName("tax")
    val tax: Int,
    @SerializedName("sub_total")
    val subTotal: Int,
    @SerializedName("sub_total_without_tax")
    val subTotalWithoutTax: Int,
    @SerializedName("shipment_total")
    val shipmentTotal: Int,
    @SerializedName("payment_fee")
    val paymentFee: Int,
    @SerializedName("total")
    val total: Int
) {
    /**
     * Reads only the first adjustment; a null or empty adjustments list gives an empty string.
     */
    fun couponNameText() = adjustments?.firstOrNull()?.name ?: ""

    /**
     * Empty when there is no first adjustment.
     */
    fun couponPriceText() = adjustments?.firstOrNull()?.let { OkuruApi.BindingAdapters.formatPrice(it.value) } ?: ""

    /**
     * A first detail named Card with quantity 2 gives "Card × 2"; an empty list gives an empty
     * string.
     */
    fun itemNameText() = itemDetails?.firstOrNull()?.run {
        "$name × $quantity"
    } ?: ""

    fun itemPriceText() = itemDetails?.firstOrNull()?.let { OkuruApi.BindingAdapters.formatPrice(it.total) } ?: ""

    fun paymentFee() = OkuruApi.BindingAdapters.formatPrice(paymentFee)

    fun shipmentTotal() = OkuruApi.BindingAdapters.formatPrice(shipmentTotal)

    fun subTotal() = OkuruApi.BindingAdapters.formatPrice(subTotal)

    fun subTotalWithoutTax() = OkuruApi.BindingAdapters.formatPrice(subTotalWithoutTax)

    fun tax() = OkuruApi.BindingAdapters.formatPrice(tax)

    fun total() = OkuruApi.BindingAdapters.formatPrice(total)

    /**
     * Formats subTotal, not total, so it returns the same text as subTotal().
     */
    fun totalPriceText() = OkuruApi.BindingAdapters.formatPrice(subTotal)

    /**
     * True only when total is exactly zero.
     */
    fun isFree() = total == 0
}
