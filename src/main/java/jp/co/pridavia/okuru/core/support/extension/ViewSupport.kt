package jp.co.pridavia.okuru.core.support.extension

import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout
import app.glide.options.AppRequestManager
import com.bumptech.glide.Glide

/** Runs [action] once the view is laid out (at once if it already is). */
fun View.runWhenLaidOut(action: () -> Unit) = doOnLayout { action() }

/** The view's layout size; setting it sets the layout width and height. */
var View.size: Size
    get() = Size(layoutParams?.width ?: width, layoutParams?.height ?: height)
    set(value) {
        val params = layoutParams ?: return
        params.width = value.width
        params.height = value.height
        layoutParams = params
    }

/** The app's Glide request manager for this view. */
val View.glideWith: AppRequestManager
    get() = Glide.with(this) as AppRequestManager
