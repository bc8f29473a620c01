/*
 * Declares suspending calls to update the billing address from a ShippingAddress, yielding an Int,
 * and to fetch it as an Address.
 */
package app.data.repository3

import app.marker.empty.ShippingAddress
import jp.co.pridavia.okuru.data.api.response.Address

interface AddressRepository {
    suspend fun updateBillAddress(address: ShippingAddress): kotlin.Result<Int>

    suspend fun getBillAddress(): kotlin.Result<Address>
}
