/*
 * Maps a picker position to the Prefecture at that index in declaration order and posts it to
 * prefectureSelection; an out-of-range position throws.
 */
package p.a.a.a.b.shipmentregister

import app.marker.empty.Prefecture
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity

class EnumSelectAction(
  private val activity: ShipmentRegisterActivity
) : (Int) -> Unit {

  override fun invoke(position: Int) {
    val prefecture = Prefecture.values()[position]
    val model = activity.viewModel
    val liveData = model.prefectureSelection
    liveData.value = prefecture
  }
}
