package app.extension

import android.app.Activity
import android.content.Intent
import app.data.repository.OkuruApi.BindingAdapters

/**
 * Screen changes of the album and edit observers, with BindingAdapters' transitions.
 */
object Extensions {

    /** The transition after a screen was launched for its result. */
    @JvmStatic
    fun applyOpenTransition(activity: Activity) = BindingAdapters.applyLaunchTransition(activity)

    @JvmStatic
    fun startWithAnimation(activity: Activity, intent: Intent) = BindingAdapters.startActivity(activity, intent)
}
