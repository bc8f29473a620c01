/*
 * Checks the storage read permission and either reports it granted through the activity's
 * onStoragePermissionGranted hook or asks the system for it with request code 0, which
 * BaseActivity.onRequestPermissionsResult handles. Permissions introduced after the running SDK
 * are skipped, and on API 23 and up, for one manufacturer named in the code, the matching app-op
 * must also be allowed. Three entry points reach the same extension function: the extension
 * itself, an object method taking the activity, and a top-level function. The object method
 * carries its own JVM name because the @JvmStatic extension already compiles to a static
 * checkStoragePermission(BaseActivity).
 */
package app.orderconfirm2

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import java.lang.ref.WeakReference
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import permissions.dispatcher.PermissionUtils

internal object StoragePermissions {
    /**
     * Requested together as one group, while the check below stops at the first one found missing.
     */
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    /** The SDK level that introduced each permission asked for (permissions.dispatcher keeps this table private). */
    private val MIN_SDK_PERMISSIONS = mapOf(
        Manifest.permission.READ_EXTERNAL_STORAGE to Build.VERSION_CODES.JELLY_BEAN,
    )

    /**
     * Sets partialDeny on the first permission found not granted, then either requests the whole
     * group or calls the granted hook.
     */
    @JvmStatic
    fun BaseActivity.checkStoragePermission() {
        var partialDeny = false
        val permissions = STORAGE_PERMISSIONS.copyOf()
        for (permission in permissions) {
            // A permission with no entry in MIN_SDK_PERMISSIONS has no lower bound, so its check
            // goes ahead.
            val minSdk: Int? = MIN_SDK_PERMISSIONS[permission]
            // permissions introduced after the running SDK are treated as granted
            if (minSdk != null && Build.VERSION.SDK_INT < minSdk) {
                continue
            }
            // The manufacturer name is compared without regard to case; when it matches, both the
            // app-op and the runtime permission must pass.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                "Xiaomi".equals(
                    Build.MANUFACTURER,
                    ignoreCase = true
                )
            ) {
                // on Xiaomi devices the app-op must be allowed as well
                val op = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // permissionToOp returns null for a permission that has no app-op, and then
                    // this permission is not counted as denied.
                    AppOpsManager.permissionToOp(permission)
                } else {
                    null
                }
                if (op != null) {
                    val uid = Process.myUid()
                    val packageName = this.packageName
                    val am = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    // noteOp records an access of the op for this uid and package as well as
                    // returning its mode.
                    if (am.noteOp(op, uid, packageName) != AppOpsManager.MODE_ALLOWED ||
                        ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                    ) {
                        partialDeny = true
                    }
                }
            } else {
                try {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        partialDeny = true
                    }
                } catch (e: RuntimeException) {
                    partialDeny = true
                }
            }
            if (partialDeny) {
                break
            }
        }
        // When any permission is denied, the whole group is requested with code 0; when none is,
        // the hook is called directly, so both paths end in onStoragePermissionGranted.
        when (partialDeny) {
            true -> {
                when (PermissionUtils.shouldShowRequestPermissionRationale(this, *STORAGE_PERMISSIONS)) {
                    true -> {
                        WeakReference(this).get()?.let {
                            ActivityCompat.requestPermissions(
                                it,
                                STORAGE_PERMISSIONS,
                                0
                            )
                        }
                    }
                    else -> {
                        ActivityCompat.requestPermissions(
                            this,
                            STORAGE_PERMISSIONS,
                            0
                        )
                    }
                }
            }
            else -> {
                this@checkStoragePermission.onStoragePermissionGranted()
            }
        }
    }

    /** The form most callers use: StoragePermissions.checkStoragePermission(activity). */
    @JvmName("checkStoragePermissionOf")
    fun checkStoragePermission(activity: BaseActivity) = activity.checkStoragePermission()
}

/** The top-level form, app.orderconfirm2.checkStoragePermission(activity). */
internal fun checkStoragePermission(activity: BaseActivity) = StoragePermissions.checkStoragePermission(activity)
