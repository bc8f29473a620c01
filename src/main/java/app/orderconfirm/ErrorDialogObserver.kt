/*
 * Shows a blocking error dialog whenever the observed LiveData emits a Pair of a Throwable and a
 * server-error flag. A server error gets a fixed message literal. Any other error is first
 * unwrapped from OrderException, then resolved through UiUtils.errorMessageOf. The dialog's OK
 * button carries an action built on the activity, and its retry button carries an action built on
 * the retry callback.
 */
package app.orderconfirm

import android.app.AlertDialog
import app.order.common.util.UiUtils
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.service.order.OrderException
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmActivity
import unnamed.ActionDialogClickListener
import unnamed.OrderConfirmAction

class ErrorDialogObserver<T>(val retryCallback: OrderConfirmViewModel2, val activity: OrderConfirmActivity) : Observer<T> {
        override fun onChanged(event: T) {
        (event as Pair<*, *>).let {
            var error = it.first as Throwable
            val isServerError = it.second as Boolean
            val message: String
            if (isServerError) {
                message = "\u30b5\u30fc\u30d0\u30fc\u30a8\u30e9\u30fc\u3001\u51e6\u7406\u4e2d\u306b\u554f\u984c\u304c\u304a\u304d\u307e\u3057\u305f\u3002"
            } else {
                if (error is OrderException) {
                    // An OrderException without a cause stays as it is, so the lookup always gets
                    // a non-null Throwable.
                    error = error.cause ?: error
                }
                // Either the message text itself or a string resource id
                val resolved = UiUtils.errorMessageOf(error)
                // Any resolved value that is neither a String nor an Int fails the cast and throws
                // ClassCastException.
                message = resolved as? String ?: activity.getString(resolved as Int)
            }

            val okAction = OrderConfirmAction(1, activity)
            val retryAction = OrderConfirmAction(0, retryCallback)

            // Because the dialog is not cancelable, back or an outside touch cannot dismiss it, so
            // the user has to pick one of the two buttons.
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.localizable_alert_ok_button,
                    ActionDialogClickListener(0, okAction)
                )
                .setNegativeButton(
                    R.string.localizable_alert_retry_button,
                    ActionDialogClickListener(1, retryAction)
                )
                .create()
                .show()
        }
    }
}
