/*
 * Holds a Gson-mapped, Serializable address record whose fields map to snake_case or lowercase
 * JSON keys. It adds helpers that build display strings for name, phone, zip code and
 * prefecture-prefixed city.
 */
package jp.co.pridavia.okuru.data.api.response

import android.content.Context
import app.marker.empty.Prefecture
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("SpellCheckingInspection")
open class Address(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("firstname")
    val firstName: String,
    @field:SerializedName("lastname")
    val lastName: String,
    @field:SerializedName("zipcode")
    val zipCode: String,
    @field:SerializedName("city")
    val city: String,
    @field:SerializedName("address1")
    val address1: String,
    @field:SerializedName("address2")
    val address2: String,
    @field:SerializedName("phone1")
    val phone1: String,
    @field:SerializedName("phone2")
    val phone2: String,
    @field:SerializedName("phone3")
    val phone3: String,
    @field:SerializedName("state_code")
    val stateCode: String,
) : Serializable {
    /**
     * Equality compares only id, so addresses that differ in every other field still count as
     * equal; hashCode returns id to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as? Address)?.id
    }

    override fun hashCode(): Int {
        return id
    }

    fun address(): String {
        return "${address1} ${address2}"
    }

    fun prefecture(): Prefecture {
        // prefecture codes are matched as two-digit, zero-padded strings
        val code = stateCode.padStart(2, '0')
        // The !! throws when no Prefecture has the padded code, so stateCode must name a known
        // prefecture.
        return Prefecture.values().firstOrNull { it.code == code }!!
    }

    fun city(context: Context): String {
        // Joins the prefecture's resource name and city with no separator, and throws on unknown
        // codes as prefecture() does.
        return context.getString(prefecture().nameResId) + city
    }

    fun name(): String {
        // Puts the last name before the first name, followed by a fixed suffix character.
        return "$lastName $firstName \u69d8"
    }

    fun phone(): String {
        return "${phone1}-${phone2}-${phone3}"
    }

    fun zipCode(): String {
        return "\u3012" + buildString {
            // Needs at least three characters or substring throws; for example, "1234567" becomes
            // "123-4567" after the leading mark.
            append(zipCode.substring(0,3))
            append('-')
            append(zipCode.substring(3))
        }
    }
}
