/*
 * No-argument callback that calls saveBillAddress(false) on the activity; the navigator's cancel
 * path passes true instead.
 */
package app.billaddress.listeners

import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterActivity

class BillAddressHideLoadingAction(private val activity: BillAddressRegisterActivity) : () -> Unit {

    override fun invoke() {
        activity.saveBillAddress(false)
    }
}
