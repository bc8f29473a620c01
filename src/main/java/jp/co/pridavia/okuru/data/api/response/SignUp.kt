/*
 * Maps the "authentication_token" JSON field to a mutable token property.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class SignUp(
    @field:SerializedName("authentication_token")
    var authenticationToken: String
)
