/*
 * Named integer adjustment that Gson reads through AdjustmentJsonAdapterFactory instead of its
 * default reflective adapter.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(AdjustmentJsonAdapterFactory::class)
data class Adjustment(
        @SerializedName("name") val name: String,
        @SerializedName("value") val value: Int
) : Serializable
