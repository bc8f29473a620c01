package app.core.common.main.util.android.view

import android.app.Activity
import android.content.Intent
import app.data.repository.OkuruApi.BindingAdapters

/**
 * Screen helpers of the page-edit, box-photo and shipment observers, as BindingAdapters does them.
 */
object ActivityUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity) = BindingAdapters.hideKeyboard(activity)

    @JvmStatic
    fun startActivity(activity: Activity, intent: Intent) = BindingAdapters.startActivity(activity, intent)

    /** The transition after a screen was launched for its result. */
    @JvmStatic
    fun afterLaunch(activity: Activity) = BindingAdapters.applyLaunchTransition(activity)
}
