/*
 * On each event, hides the soft keyboard and then shows the activity's picker; the event carries
 * no value.
 */
package app.paymentselect.listeners

import app.util.AppUtils
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class CreditExpiredObserver<T>(val activity: PaymentSelectActivity):
    Observer<Void> {
    override fun onChanged(result: Void?) {
        AppUtils.hideKeyboard(activity)
        activity.pickerView.show()
    }
}
