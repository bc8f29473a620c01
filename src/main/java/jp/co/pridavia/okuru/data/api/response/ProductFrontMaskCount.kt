/*
 * Gson model holding the single "mask_count" integer of a response.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class ProductFrontMaskCount(
    @SerializedName("mask_count")
    val maskCount: Int,
)
