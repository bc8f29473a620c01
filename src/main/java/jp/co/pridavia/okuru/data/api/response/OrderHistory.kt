/*
 * Gson-mapped response for a user's order list, where each Order holds its line items and optional
 * tracking info. Order and LineItem are built through adapter factories keyed "order" and
 * "line_item". Order also turns its completion and cancellation times into display text.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import jp.co.pridavia.okuru.util.extension.convert
import java.io.Serializable
import java.util.Date

data class OrderHistory(
    @field:SerializedName("orders") val orders: List<Order>
) {
    /**
     * Gson builds Order's adapter from OrderJsonAdapterFactory, which passes the key "order" to
     * RootJsonAdapterFactory.
     */
    @JsonAdapter(OrderHistory.OrderJsonAdapterFactory::class)
    data class Order(
        @field:SerializedName("id") val id: Int,
        @field:SerializedName("state_description") val stateDescription: String,
        @field:SerializedName("number") val number: String,
        @field:SerializedName("allow_cancel") val allowCancel: Boolean,
        @field:SerializedName("completed_at") val completedAt: Date,
        @field:SerializedName("canceled_at") val canceledAt: Date?,
        @field:SerializedName("line_items") val lineItems: List<LineItem>,
        @field:SerializedName("tracking_info") val trackingInfo: TrackingInfo?
    ) : Serializable {
        @JsonAdapter(OrderHistory.LineItemJsonAdapterFactory::class)
        data class LineItem(
            @field:SerializedName("id") val id: Int,
            @field:SerializedName("slug") val slug: String,
            @field:SerializedName("name") val name: String,
            @field:SerializedName("image_url") val imageUrl: String?,
            @field:SerializedName("quantity") var quantity: Int
        ) : Serializable

        data class TrackingInfo(
            @field:SerializedName("allow_tracking") val allowTracking: Boolean,
            @field:SerializedName("tracking_url") val trackingUrl: String
        ) : Serializable

        fun completedAtDate(): String {
            return completedAt.convert("yyyy-MM-dd HH:mm")
        }

        fun canceledAtDate(): String {
            // A null canceledAt yields an empty string, never null, so callers can show it
            // directly.
            return canceledAt?.convert("yyyy-MM-dd HH:mm") ?: ""
        }
    }

    class OrderJsonAdapterFactory : RootJsonAdapterFactory("order")

    class LineItemJsonAdapterFactory : RootJsonAdapterFactory("line_item")
}
