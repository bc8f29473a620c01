/*
 * Coupon record read by Gson, mapping snake_case JSON keys onto fields; expiresAt may be null.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Coupon(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("expires_at")
    val expiresAt: Date?
)
