/*
 * Like AddressSuccessAction but signals through notifyEvent: stores the returned address in the
 * view model first, then posts true.
 */
package p.a.a.a.b.shipmentregister

import jp.co.pridavia.okuru.data.api.response.RegisteredAddress
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterViewModel

class SecondAddressSuccessAction(
  private val model: ShipmentRegisterViewModel
) : (RegisteredAddress) -> Unit {

  override fun invoke(address: RegisteredAddress) {
    val registeredAddress = model.registeredAddress
    registeredAddress.value = address
    val notifyEvent = model.notifyEvent
    notifyEvent.value = true
  }
}
