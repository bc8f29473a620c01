/*
 * Gson-read print image status, kept as the raw status string.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class PrintImageStatus(
    @SerializedName("status") val status: String
)
