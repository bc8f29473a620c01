/*
 * Runs the action on the next global layout, then unregisters itself so later layout passes don't
 * repeat it.
 */
package app.ui.util

import android.view.View
import android.view.ViewTreeObserver

class OneShotLayoutListener(
    private val view: View,
    private val action: () -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        action()
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
