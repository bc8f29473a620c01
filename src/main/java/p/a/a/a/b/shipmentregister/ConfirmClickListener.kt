package p.a.a.a.b.shipmentregister

import android.content.DialogInterface
import app.state.GlobalFlags
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity

class ConfirmClickListener(
  private val activity: ShipmentRegisterActivity
) : DialogInterface.OnClickListener {

  override fun onClick(
    dialog: DialogInterface?,
    action: Int
  ) {
    // Ignore further clicks until the flag is cleared again
    val lock = GlobalFlags.enabled
    if (lock) return
    GlobalFlags.enabled = true
    val model = activity.viewModel
    // addressId is the edited address (0 when none was handed in); its number is sent as the id.
    val call = model.api.run {
      val addr = model.addressId
      val value = addr
      val number = value as Number
      val id = number.toInt()
      deleteAddress(id)
    }
    val action: (BoolResult) -> Unit = { result ->
      val ok = result.result
      val event = model.errorEvent
      event.value = ok
    }
    // A request error is reported as false, the same as a failed result.
    val handler = model.errorHandler { error ->
      val event = model.errorEvent
      event.value = false
    }
    model.request(call, action, handler)
  }
}
