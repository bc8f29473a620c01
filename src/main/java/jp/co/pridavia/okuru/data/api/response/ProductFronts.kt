/*
 * Gson list wrapper for "product_fronts"; each element is unwrapped by its own adapter.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProductFronts(
    @SerializedName("product_fronts")
    val productFronts: List<ProductFront>,
) : Serializable {
}
