/*
 * Gson model of a product catalog with a name, a description image and its products, read through
 * CatalogJsonAdapterFactory.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(CatalogJsonAdapterFactory::class)
data class Catalog(
    val name: String,
    @SerializedName("description_image")
    val descriptionImage: String,
    val products: List<Product>
)
