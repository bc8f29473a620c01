/*
 * Holds one payment method that Gson reads from its JSON field names, and formats the fee for
 * display.
 */
package jp.co.pridavia.okuru.data.api.response

import app.data.repository.OkuruApi
import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("fee") val fee: Int,
    @field:SerializedName("info") val info: Info
) {
    /**
     * This shares its name with the fee property: the function returns the formatted text, while
     * the property keeps the raw Int.
     */
    fun fee(): String {
        return OkuruApi.BindingAdapters.formatPrice(fee)
    }
}
