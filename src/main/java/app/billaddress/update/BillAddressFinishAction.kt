/*
 * A no-argument callback that finishes the given activity when invoked.
 */
package app.billaddress.update

import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity

class BillAddressFinishAction(
    private val activity: BillAddressUpdateActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
