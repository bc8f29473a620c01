/*
 * Maps the "result" key of a JSON object to a single boolean.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class BoolResult(
    @SerializedName("result")
    val result: Boolean
)
