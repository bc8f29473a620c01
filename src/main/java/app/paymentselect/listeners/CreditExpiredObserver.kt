package app.paymentselect.listeners

import app.util.AppUtils
import e3.o.x
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class CreditExpiredObserver<T>(val activity: PaymentSelectActivity):
    x<Void> {
    override fun d(result: Void?) {
        // The keyboard is hidden before the expiry picker view is called.
        AppUtils.hideKeyboard(activity)
        activity.creditExpiredPickerView.e()
    }
}
