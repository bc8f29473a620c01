/*
 * Gson model of an object holding only an integer "id", shared by the catalog, message card and
 * photo card wrappers.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class IdResult(
        @SerializedName("id")
        val id: Int
)
