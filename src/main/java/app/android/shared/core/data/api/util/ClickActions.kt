package app.android.shared.core.data.api.util

import android.view.View

/** Runs [action] on each click of [view]. */
fun setClickAction(view: View, action: () -> Any?) {
    view.setOnClickListener { action() }
}
