/*
 * Gson model that reads only the id from the "address" object of a registered address response.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class RegisteredAddress(
    @SerializedName("address")
    val address: Address,
) {
    data class Address(
        @SerializedName("id")
        val id: Int,
    )
}
