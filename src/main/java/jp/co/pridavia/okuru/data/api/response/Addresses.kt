/*
 * Holds the address list Gson reads from the "addresses" key, and formats each entry's fields for
 * display: the name with the 様 honorific, the postal code, the joined address lines, the phone
 * number, and the city with its prefecture name in front.
 */
package jp.co.pridavia.okuru.data.api.response

import android.content.Context
import app.marker.empty.Prefecture
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Addresses(
        @SerializedName("addresses") var address: List<Address>?
) : Serializable {

    @JsonAdapter(AddressJsonAdapterFactory::class)
    data class Address(
            @SerializedName("id") val id: Int,
            @SerializedName("firstname") val firstName: String,
            @SerializedName("lastname") val lastName: String,
            @SerializedName("zipcode") val zipCode: String,
            @SerializedName("city") val city: String,
            @SerializedName("address1") val address1: String,
            @SerializedName("address2") val address2: String,
            @SerializedName("phone1") val phone1: String,
            @SerializedName("phone2") val phone2: String,
            @SerializedName("phone3") val phone3: String,
            @SerializedName("state_code") val stateCode: String
    ) : Serializable {
        fun name() = "$lastName $firstName" + " 様"
        /**
         * Needs a zipCode of at least three characters: "1234567" becomes "〒123-4567", and a
         * shorter code makes substring throw.
         */
        fun zipCode() = "〒" + zipCode.substring(0, 3) + '-' + zipCode.substring(3)
        fun address() = address1 + " " + address2
        fun phone() = phone1 + "-" + phone2 + "-" + phone3
        /**
         * Searches only the first 47 Prefecture entries for a code equal to stateCode padded to
         * two digits, so "1" matches "01"; if nothing matches, !! throws.
         */
        fun prefecture() = Prefecture.values().take(47).find { it.code == stateCode.padStart(2, '0') }!!
        /**
         * Calls prefecture(), so it throws in the same cases, and puts the prefecture name
         * directly before city with no separator.
         */
        fun city(context: Context) = context.getString(prefecture().nameResId) + city

        /**
         * Note: [id] is the only value that determines whether [Address]
         * change or not
         */
        override fun equals(other: Any?): Boolean = other is Address && other.id == id

        // Must agree with equals, which only compares the id
        override fun hashCode(): Int = id
    }

    class AddressJsonAdapterFactory : RootJsonAdapterFactory("address")
}
