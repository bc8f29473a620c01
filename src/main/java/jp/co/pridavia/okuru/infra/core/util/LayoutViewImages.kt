package jp.co.pridavia.okuru.infra.core.util

import android.view.View
import app.main.core.base.util.view.ext.afterLayout
import app.glide.options.AppRequestManager
import app.glide.options.GlideApp

/**
 * Helpers of the editors' layout views (photo canvas, calendar) for loading their images.
 */

/** The app's Glide request manager bound to the view. */
fun glideWith(view: View): AppRequestManager = GlideApp.with(view)

/**
 * Runs the image load once the view has been laid out, so the loader can read its size; at once
 * when it already is.
 */
fun setImage(view: View, load: () -> Unit) {
    view.afterLayout(load)
}
