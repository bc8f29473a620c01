package jp.co.pridavia.okuru.ui.core

import app.orderconfirm2.BaseActivity

/**
 * Base of the screens that pick a product and then need the photo library: once the storage
 * permission is granted (StoragePermissions.checkStoragePermission), the chosen product is taken
 * on by selectProduct().
 */
open class BaseBindingActivity : BaseActivity() {

    /** Takes the product chosen on this screen on to the next step; nothing by default. */
    open fun selectProduct() {}

    override fun onStoragePermissionGranted() {
        selectProduct()
    }
}
