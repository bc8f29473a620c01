/*
 * Gson model holding the IdResult found under the response's "catalog" key.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class GeneratedCatalog(
        @SerializedName("catalog")
        val catalog: IdResult
)
