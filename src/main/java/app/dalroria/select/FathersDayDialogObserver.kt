/*
 * Reacts to a Boolean on the select screen. True shows the alcohol confirmation dialog, and false
 * goes straight to the storage permission check.
 */
package app.dalroria.select

import androidx.lifecycle.Observer as LiveDataObserver
import app.orderconfirm2.StoragePermissions
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectActivity
import jp.co.pridavia.okuru.ui.dalroria.select.dialog.FathersDayAlcoholConfirmationDialogFragment

internal class FathersDayDialogObserver<T>(
    private val activity: DalroRiaSelectActivity,
) : LiveDataObserver<T> {
    override fun onChanged(t: T) {
        if (t as Boolean) {
            // The dialog's tag is its class's simple name. A repeated true while the dialog is
            // still attached therefore returns early instead of stacking a second copy.
            if (activity.supportFragmentManager
                    .findFragmentByTag(
                        FathersDayAlcoholConfirmationDialogFragment::class.java.simpleName
                    ) != null
            ) return

            FathersDayAlcoholConfirmationDialogFragment()
                .show(
                    activity.supportFragmentManager,
                    FathersDayAlcoholConfirmationDialogFragment::class.java.simpleName
                )
        } else {
            StoragePermissions.checkStoragePermission(activity)
        }
    }
}
