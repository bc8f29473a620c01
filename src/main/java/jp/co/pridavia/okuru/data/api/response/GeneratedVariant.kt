/*
 * Gson model for a response whose "variant" object carries only its integer "id" field.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class GeneratedVariant(
        @SerializedName("variant")
        val variant: Variant
) {
    data class Variant(
            @SerializedName("id") val id: Int
    )
}
