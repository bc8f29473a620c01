/*
 * Gson model pairing the "uuid" value, stored as id, with the "authentication_token" string; both
 * are mutable.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class GuestAuthentication(
        @SerializedName("uuid")
        var id: String,
        @SerializedName("authentication_token")
        var authenticationToken: String
)
