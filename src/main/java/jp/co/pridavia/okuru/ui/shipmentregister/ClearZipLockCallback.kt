/*
 * Clears the shared zip lookup lock, whatever the lookup's result.
 */
package jp.co.pridavia.okuru.ui.shipmentregister

import app.state.GlobalFlags

object ClearZipLockCallback : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        GlobalFlags.enabled = false
    }
}
