/*
 * Gson model of an error response: a numeric "status_code" and a list of errors, each with a type
 * and message.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class ErrorResult(
        @SerializedName("status_code")
        val statusCode: Int,
        @SerializedName("errors")
        val errors: List<Data>
) {

    data class Data(
            val type: String,
            val message: String
    )
}
