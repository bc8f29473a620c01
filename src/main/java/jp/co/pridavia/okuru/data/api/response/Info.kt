/*
 * Gson response model that maps snake_case JSON keys such as last_digits and cc_type to camelCase
 * properties; all five fields are non-null Strings.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("name")
    val name: String,
    @SerializedName("last_digits")
    val lastDigits: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("cc_type")
    val creditCardType: String
)
