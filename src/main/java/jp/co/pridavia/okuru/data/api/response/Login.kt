/*
 * Login response holding a uuid and an authentication token, both mutable after parsing.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class Login(
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("authentication_token")
    var authenticationToken: String
)
