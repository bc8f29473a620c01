/*
 * Closes the shipment register screen, reporting RESULT_CANCELED to the caller.
 */
package p.a.a.a.b.shipmentregister

import android.app.Activity
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity

class FinishActivityAction(
  private val activity: ShipmentRegisterActivity
) : () -> Unit {

  override fun invoke() {
    activity.setResult(Activity.RESULT_CANCELED)
    activity.finish()
  }
}
