/*
 * Gson model holding the product list found under the "products" key.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class All(
        @SerializedName("products") val products: List<Product>
) : Serializable
