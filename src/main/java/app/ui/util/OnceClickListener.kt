package app.ui.util

import android.view.View
import app.state.GlobalFlags

// Ignores clicks while the shared flag is set; the flag is set before the action runs.
class OnceClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        when {
            view == null -> {}
            GlobalFlags.enabled -> {}
            else -> {
                // Set before the action so repeat clicks are dropped; nothing here clears it.
                GlobalFlags.enabled = true
                action()
            }
        }
    }
}
