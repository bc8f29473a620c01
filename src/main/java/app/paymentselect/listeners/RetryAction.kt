/*
 * Retries by running the activity's validation and submission again as a no-argument callback.
 */
package app.paymentselect.listeners

import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class RetryAction(val activity: PaymentSelectActivity): () -> Unit {
    override fun invoke() {
        activity.validateAndSubmit()
    }

}
