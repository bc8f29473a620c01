/*
 * On failure, posts false to notifyEvent rather than saveSuccessEvent, ignoring the error.
 */
package p.a.a.a.b.shipmentregister

import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterViewModel

class SecondAddressFailureAction(
  private val model: ShipmentRegisterViewModel
) : (Throwable) -> Unit {

  override fun invoke(throwable: Throwable) {
    val notifyEvent = model.notifyEvent
    notifyEvent.value = false
  }
}
