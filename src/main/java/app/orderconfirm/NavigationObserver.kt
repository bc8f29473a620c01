/*
 * Opens one of three follow-up screens when the observed LiveData emits an
 * OrderConfirmActivity.Section2 value. Shipment opens SolroRixActivity, Payment opens
 * PaymentSelectActivity and Bill opens BillAddressRegisterActivity. Each screen is started through
 * the activity's resultLauncher, so its result comes back to that activity, and
 * ActivityUtils.afterLaunch runs on the activity after each launch.
 */
package app.orderconfirm

import android.content.Intent
import app.core.common.main.util.android.view.ActivityUtils as UiUtils
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity
import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity
import kotlin.NoWhenBranchMatchedException

class NavigationObserver<T>(val activity: OrderConfirmActivity) : Observer<T> {
    override fun onChanged(event: T) {
        // A null section matches no listed branch and reaches the else branch, which throws
        // NoWhenBranchMatchedException.
        when (event as OrderConfirmActivity.Section2?) {
            OrderConfirmActivity.Section2.Shipment -> {
                val intent = Intent(activity, SolroRixActivity::class.java)
                activity.resultLauncher.launch(intent, null)
                UiUtils.afterLaunch(activity)
            }
            OrderConfirmActivity.Section2.Payment -> {
                val intent = Intent(activity, PaymentSelectActivity::class.java)
                activity.resultLauncher.launch(intent, null)
                UiUtils.afterLaunch(activity)
            }
            OrderConfirmActivity.Section2.Bill -> {
                val intent = Intent(activity, BillAddressRegisterActivity::class.java)
                activity.resultLauncher.launch(intent, null)
                UiUtils.afterLaunch(activity)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
