package app.main.core.base.util.view.ext

import android.util.Size
import android.view.View
import androidx.core.view.doOnLayout

/**
 * Runs action once the view has its size: at once when it is already laid out, else right after
 * its next layout.
 */
fun View.afterLayout(action: () -> Unit) = doOnLayout { action() }

/** Gives the view this width and height in pixels and asks for a new layout. */
fun setLayoutSize(view: View, size: Size) {
    view.layoutParams = view.layoutParams.apply {
        width = size.width
        height = size.height
    }
}
