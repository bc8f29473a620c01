package app.main.core.lib.util.ext.general

import android.content.Context
import android.util.Size
import android.view.View
import app.main.core.base.util.view.ext.setLayoutSize
import app.glide.options.AppRequestManager
import app.glide.options.GlideApp

/** The app's Glide request manager bound to this view's lifecycle. */
fun View.glideForView(): AppRequestManager = GlideApp.with(this)

/** The app's Glide request manager bound to this context's lifecycle. */
fun Context.glideForContext(): AppRequestManager = GlideApp.with(this)

/** Sets this view's layout width and height to the given pixel size. */
fun View.applySize(size: Size) {
    if (layoutParams == null) {
        layoutParams = android.view.ViewGroup.LayoutParams(size.width, size.height)
    } else {
        setLayoutSize(this, size)
    }
}
