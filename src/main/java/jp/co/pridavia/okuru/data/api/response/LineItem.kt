/*
 * Serializable order line that Gson builds through LineItemJsonAdapterFactory; quantity is the
 * only var, so callers can change it in place while the other fields stay fixed.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import jp.co.pridavia.okuru.data.config.ProductType

@JsonAdapter(LineItemJsonAdapterFactory::class)
data class LineItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("price")
    val price: Int,
    @SerializedName("discounted_price")
    val discountedPrice: Int?,
    @SerializedName("discount_description")
    val discountDescription: String?,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("quantity_variable")
    val quantityVariable: Boolean
) : Serializable {
    /**
     * Computed again on every access; the !! throws NullPointerException whenever ProductType.find
     * returns null for this slug.
     */
    val productType: ProductType get() = ProductType.find(slug)!!

    fun quantityText() = quantity.toString()
}
