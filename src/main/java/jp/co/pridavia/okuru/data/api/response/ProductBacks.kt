/*
 * Holds the "product_backs" array, which is typed nullable so that an absent or null array decodes
 * as null.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class ProductBacks(
    @SerializedName("product_backs") val productBacks: List<ProductBack>?
)
