package app.util

import android.app.Activity
import app.data.repository.OkuruApi

/** Closes an editor once its preview has been started, with the closing slide. */
fun vfinishAffinity(activity: Activity) = OkuruApi.BindingAdapters.finishActivity(activity)
