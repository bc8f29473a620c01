/*
 * A taxon with its id, name, uuid and product list, parsed by Gson through TaxonJsonAdapterFactory
 * and Serializable for Java serialization.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(TaxonJsonAdapterFactory::class)
data class Taxon(
  @SerializedName("id") val id: Int,
  @SerializedName("name") val name: String,
  @SerializedName("uuid") val uuid: String,
  @SerializedName("products") val products: List<Product>
): Serializable
