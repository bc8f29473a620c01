/*
 * Gson-mapped holder for two string maps read from the "message" and "attention" keys, compared
 * and hashed by value.
 */
package app.common.event

import com.google.gson.annotations.SerializedName

class ServiceConfig {

    @SerializedName("message")
    var messageInfo: Map<String, String>? = null
        /**
         * With private setters, the maps are filled only through Gson reflection or from inside
         * this class.
         */
        private set

    @SerializedName("attention")
    var attentionInfo: Map<String, String>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ServiceConfig) return false

        if (messageInfo != other.messageInfo) return false
        if (attentionInfo != other.attentionInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Null maps count as 0 and are combined with 31, so configs with equal maps get equal
        // hashes.
        var result = messageInfo?.hashCode() ?: 0
        result = 31 * result + (attentionInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ServiceConfig(messageInfo=$messageInfo, attentionInfo=$attentionInfo)"
    }
}
