/*
 * Holds a shipping address form as bindable fields, filled from a saved address or a zip-code
 * lookup and turned back into a ShippingAddress. Text fields start empty and the prefecture is
 * held in LiveData. fillFrom copies every field, while applyZipCode sets only city and prefecture.
 * buildAddress yields null when any required part is missing.
 */
package app.fenleno.model

import android.content.Context
import app.data.repository.ZipCodeResponse
import app.data.repository.OkuruApi.BindingAdapters
import app.marker.empty.Prefecture
import app.marker.empty.ShippingAddress
import jp.co.pridavia.okuru.data.api.response.Address
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class AddressForm {
    @JvmField val firstName: ObservableField<String> = ObservableField("")
    @JvmField val lastName: ObservableField<String> = ObservableField("")
    @JvmField val zipCode: ObservableField<String> = ObservableField("")
    @JvmField val city: ObservableField<String> = ObservableField("")
    @JvmField val address1: ObservableField<String> = ObservableField("")
    @JvmField val address2: ObservableField<String> = ObservableField("")
    @JvmField val phone1: ObservableField<String> = ObservableField("")
    @JvmField val phone2: ObservableField<String> = ObservableField("")
    @JvmField val phone3: ObservableField<String> = ObservableField("")
    val prefecture: MutableLiveData<Prefecture> = MutableLiveData()

    fun fillFrom(address: Address) {
        firstName.set(address.firstName)
        lastName.set(address.lastName)
        zipCode.set(address.zipCode)
        city.set(address.city)
        address1.set(address.address1)
        address2.set(address.address2)
        phone1.set(address.phone1)
        phone2.set(address.phone2)
        phone3.set(address.phone3)
        // LiveData.setValue must run on the main thread, so fillFrom and applyZipCode must be
        // called there.
        prefecture.setValue(address.prefecture())
    }

    /**
     * Uses only the first result; null or empty results leave the form unchanged.
     */
    fun applyZipCode(zipCode: ZipCodeResponse) {
        val results = zipCode.results
        if (results != null) {
            val first = results.firstOrNull()
            if (first == null) return
            // The city is address2 and address3 joined with no separator.
            this.city.set(first.address2 + first.address3)
            // prefecture codes are compared as two digits, zero-padded
            val code = BindingAdapters.leftPad(first.prefcode, '0', 2)
            // When no Prefecture has the padded code, the previous prefecture stays, although city
            // has already been overwritten.
            var match: Prefecture? = null
            for (candidate in Prefecture.values()) {
                if (candidate.code == code) {
                    match = candidate
                    break
                }
            }
            if (match != null) {
                this.prefecture.setValue(match)
            }
        }
    }

    /**
     * Returns null until a prefecture has been set by fillFrom, applyZipCode or a binding.
     */
    fun prefectureName(context: Context): String? {
        val selected = this.prefecture.value
        return if (selected != null) context.getString(selected.nameResId) else null
    }

    /**
     * Any missing required value makes a !! throw, which the catch turns into null; only address1
     * and address2 may be null. For example, a form with every text filled but no prefecture
     * returns null.
     */
    fun buildAddress(): ShippingAddress? {
        return try {
            ShippingAddress(
                firstName.get()!!,
                lastName.get()!!,
                zipCode.get()!!,
                prefecture.value!!,
                city.get()!!,
                address1.get(),
                address2.get(),
                phone1.get()!!,
                phone2.get()!!,
                phone3.get()!!
            )
        } catch (e: Exception) {
            null
        }
    }
}
