/*
 * Gson model holding the IdResult found under the response's "message_card" key.
 */
package jp.co.pridavia.okuru.data.api.response

import com.google.gson.annotations.SerializedName

data class GeneratedMessageCard(
        @SerializedName("message_card")
        val messageCard: IdResult
)
