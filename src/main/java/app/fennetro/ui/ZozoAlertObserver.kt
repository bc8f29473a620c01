/*
 * Callback that ignores null messages. Otherwise it posts a pair of a fixed alert title and the
 * message to couponError.
 */
package app.fennetro.ui

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel

class ZozoAlertObserver(
    private val viewModel: FenneTroViewModel
) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        message?.let {
            // Newlines are removed rather than replaced by spaces, so "a\nb" becomes "ab".
            viewModel.couponError.setValue(
                Pair(
                    viewModel.context.getString(R.string.zozo_omake_delivery_alert_title),
                    it.replace("\n", "")
                )
            )
        }
    }
}
