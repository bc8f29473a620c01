package app.data.repository

import android.view.View

/** Runs [action] on each click of the view. */
fun View.setOnClickAction(action: () -> Any?) {
    setOnClickListener { action() }
}

/** Runs [action] once the view is attached and laid out (on its message queue). */
fun View.runOnView(action: () -> Unit) {
    post { action() }
}
