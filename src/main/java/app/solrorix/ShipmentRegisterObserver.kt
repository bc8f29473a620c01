/*
 * Opens the shipment registration screen through the activity's address picker launcher, passing
 * the observed address as PARAM_ADDRESS when there is one; a null address opens it with no extra.
 */
package app.solrorix

import android.content.Intent
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.data.api.response.Addresses
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterActivity
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity

class ShipmentRegisterObserver(
    private val activity: SolroRixActivity
) : Observer<Addresses.Address?> {

    override fun onChanged(it: Addresses.Address?) {
        val intent = Intent(activity, ShipmentRegisterActivity::class.java)
        if (it != null) {
            intent.putExtra("PARAM_ADDRESS", it)
        }
        activity.addressPickerLauncher.launch(intent)
    }
}
