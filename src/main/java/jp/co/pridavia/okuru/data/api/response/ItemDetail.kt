/*
 * Serializable response model holding an item's name, quantity and total; Gson reads it through
 * ItemDetailJsonAdapterFactory, named in the @JsonAdapter annotation.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(ItemDetailJsonAdapterFactory::class)
data class ItemDetail(
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("total")
    val total: Int
) : Serializable
