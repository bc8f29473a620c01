/*
 * Holds a recipient's name, postal address and three-part phone number and flattens them into a
 * string-keyed map.
 */
package app.marker.empty

class ShippingAddress(val firstName: String,
                      val lastName: String,
                      val zipCode: String,
                      val prefecture: Prefecture,
                      val city: String,
                      val address1: String?,
                      val address2: String?,
                      val phone1: String,
                      val phone2: String,
                      val phone3: String) {

    /**
     * Every key is always present: absent address lines become empty strings, and the prefecture
     * is sent as its code under state_code.
     */
    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["firstname"] = firstName
        map["lastname"] = lastName
        map["zipcode"] = zipCode
        map["state_code"] = prefecture.code
        map["city"] = city
        map["address1"] = address1 ?: ""
        map["address2"] = address2 ?: ""
        map["phone1"] = phone1
        map["phone2"] = phone2
        map["phone3"] = phone3
        return map
    }
}
