package app.orderconfirm2

import app.orderconfirm2.StoragePermissions.checkStoragePermission

/**
 * Set-up that a photo screen runs at the end of its onCreate: the storage read permission check.
 * Its answer comes back through BaseActivity.onRequestPermissionsResult.
 */
object ActivityHelper {
    @JvmStatic
    fun setUp(activity: BaseActivity) {
        activity.checkStoragePermission()
    }
}
