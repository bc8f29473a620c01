package jp.co.pridavia.okuru.util.extension.common

import android.app.Activity
import android.view.View
import app.data.repository.OkuruApi
import app.main.core.base.util.view.ext.afterLayout

/**
 * Runs [action] once [view] has been laid out (at once when it already is), since the editors size
 * their pages from the measured view.
 */
fun doOnSizeReady(view: View, action: () -> Unit) = view.afterLayout(action)

/**
 * Sends [action] as a local broadcast from [activity]: "START_PRODUCT_EDIT" tells the select and
 * description screens behind an editor to close.
 */
fun trackEvent(activity: Activity, action: String) = OkuruApi.startProductEdit(activity, action)
