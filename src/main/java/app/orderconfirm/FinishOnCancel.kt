/*
 * Sets RESULT_CANCELED on the activity reached through ConfigureButtons, then finishes it.
 */
package app.orderconfirm

import android.app.Activity

class FinishOnCancel(
    val activity: ConfigureButtons
) : () -> Unit  {
    override fun invoke() {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finish()
    }

}
