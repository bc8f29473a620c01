/*
 * Callback that ProductObserver hands to showAlert, which picks the next step from the selected
 * product's type. Osechi products, and kinds at ordinals 1 and 2, turn GlobalFlags.enabled off and
 * check storage permission. Any other product goes to proceedWithSelection.
 */
package app.productselect.coroutine

import app.orderconfirm2.StoragePermissions
import app.state.GlobalFlags

class OrderActionHandler(private val host: ProductObserver) : () -> Unit {
    override fun invoke() {
        val activity = host.activity

        activity.run {
            // Nothing happens when selectedProduct.value returns null.
            viewModel.selectedProduct.value?.let {
                when {
                    it.type().isOsechi() -> {
                        GlobalFlags.enabled = false
                        StoragePermissions.checkStoragePermission(activity)
                    }
                    // kinds at ordinals 1 and 2 take the same path as osechi
                    it.type().kind().ordinal in 1..2 -> {
                        GlobalFlags.enabled = false
                        StoragePermissions.checkStoragePermission(activity)
                    }
                    else -> proceedWithSelection()
                }
            }
        }
    }
}
