package app.fenleno.model

import android.content.Context
import app.data.repository.ZipCodeResponse
import app.data.util.BindingAdapters
import app.marker.empty.Prefecture
import app.marker.empty.ShippingAddress
import jp.co.pridavia.okuru.data.api.response.Address

class AddressForm {
    val firstName: e3.k.i<String> = e3.k.i("")
    val lastName: e3.k.i<String> = e3.k.i("")
    val zipCode: e3.k.i<String> = e3.k.i("")
    val city: e3.k.i<String> = e3.k.i("")
    val address1: e3.k.i<String> = e3.k.i("")
    val address2: e3.k.i<String> = e3.k.i("")
    val phone1: e3.k.i<String> = e3.k.i("")
    val phone2: e3.k.i<String> = e3.k.i("")
    val phone3: e3.k.i<String> = e3.k.i("")
    val prefecture: e3.o.w<Prefecture> = e3.o.w()

    /**
     * Overwrites every field from the given address, discarding anything already typed.
     */
    fun fillFrom(address: Address) {
        firstName.g(address.getFirstName())
        lastName.g(address.getLastName())
        zipCode.g(address.getZipCode())
        city.g(address.getCity())
        address1.g(address.getAddress1())
        address2.g(address.getAddress2())
        phone1.g(address.getPhone1())
        phone2.g(address.getPhone2())
        phone3.g(address.getPhone3())
        prefecture.k(address.prefecture())
    }

    fun applyZipCode(zipCode: ZipCodeResponse) {
        val results = zipCode.getResults()
        if (results != null) {
            val first = results.firstOrNull()
            // An empty result list leaves city and prefecture unchanged.
            if (first == null) return
            // City is the second and third address parts joined with no separator.
            this.city.g(first.getAddress2() + first.getAddress3())
            // prefecture codes are compared as two digits, zero-padded
            val code = BindingAdapters.leftPad(first.getPrefcode(), '0', 2)
            var match: Prefecture? = null
            for (candidate in Prefecture.values()) {
                if (candidate.getCode() == code) {
                    match = candidate
                    break
                }
            }
            // If no prefecture code matches, the current prefecture choice is kept.
            if (match != null) {
                this.prefecture.k(match)
            }
        }
    }

    /**
     * Returns null when no prefecture has been chosen.
     */
    fun prefectureName(context: Context): String? {
        val selected = this.prefecture.d()
        return if (selected != null) context.getString(selected.getNameResId()) else null
    }

    /**
     * Each required field uses !!, so any missing one throws and the method returns null; only
     * address1 and address2 may be null.
     */
    fun buildAddress(): ShippingAddress? {
        return try {
            ShippingAddress(
                firstName.e!!,
                lastName.e!!,
                zipCode.e!!,
                prefecture.d()!!,
                city.e!!,
                address1.e,
                address2.e,
                phone1.e!!,
                phone2.e!!,
                phone3.e!!
            )
        } catch (e: Exception) {
            // Null tells the caller the form is incomplete, not which field is missing.
            null
        }
    }
}
