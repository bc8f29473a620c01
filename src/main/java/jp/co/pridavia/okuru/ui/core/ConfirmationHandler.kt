package jp.co.pridavia.okuru.ui.core

import app.orderconfirm2.BaseActivity
import app.orderconfirm2.StoragePermissions

/**
 * What follows an accepted confirmation dialog (the age check of an alcohol gift): the product
 * goes on the same way as one that needs no confirmation, through the storage permission check.
 */
object ConfirmationHandler {
    fun onConfirmed(activity: BaseActivity) {
        StoragePermissions.checkStoragePermission(activity)
    }
}
