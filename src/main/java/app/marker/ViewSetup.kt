package app.marker

import android.view.View

/**
 * Runs the screen's setup block for this view (a list's layout manager and the like) and hands the
 * view back.
 */
fun <V : View> V.setup(block: () -> Unit): V {
    block()
    return this
}
