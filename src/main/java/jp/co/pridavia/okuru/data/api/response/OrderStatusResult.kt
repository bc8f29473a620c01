package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class OrderStatusResult(
    @field:SerializedName("status") val status: String
) {
    /**
     * Returns the OrderStatus whose string matches status, or null if none matches.
     */
    fun orderStatus() = OrderStatus.values().firstOrNull { it.status == this.status }
}
