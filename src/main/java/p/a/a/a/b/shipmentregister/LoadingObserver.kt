package p.a.a.a.b.shipmentregister

import androidx.lifecycle.Observer
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity

/**
 * Generic so it can observe any LiveData; the value itself is ignored, only the change matters.
 */
class LoadingObserver<T>(
  private val activity: ShipmentRegisterActivity
) : Observer<T> {

  override fun onChanged(t: T) {
    // Accept clicks again and refresh the bound views
    GlobalFlags.enabled = false
    activity.binding.invalidateAll()
  }
}
