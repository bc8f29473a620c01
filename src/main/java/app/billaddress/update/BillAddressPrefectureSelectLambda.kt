/*
 * Turns a picker position into the Prefecture at that ordinal and stores it in the view model's
 * address.
 */
package app.billaddress.update

import app.marker.empty.Prefecture
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity

class BillAddressPrefectureSelectLambda(
    private val activity: BillAddressUpdateActivity
) : Function1<Number, Unit> {

    override fun invoke(position: Number) {
        // Position 0 gives the first declared constant; a position outside the enum's range
        // throws.
        val prefecture = enumValues<Prefecture>()[position.toInt()]
        activity.viewModel.address.setValue(prefecture)
    }
}
