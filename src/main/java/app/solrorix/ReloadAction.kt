/*
 * Callback that resubmits the screen's selected address each time it is invoked.
 */
package app.solrorix

import jp.co.pridavia.okuru.ui.solrorix.SolroRixActivity

class ReloadAction(
    private val activity: SolroRixActivity
) : () -> Unit {

    override fun invoke() {
        activity.submitSelectedAddress()
    }
}
