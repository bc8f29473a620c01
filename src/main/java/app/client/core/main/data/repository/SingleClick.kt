package app.client.core.main.data.repository

import android.os.SystemClock
import android.view.View

/** Clicks closer than this to the last handled one are taken as the same tap. */
private const val SINGLE_CLICK_INTERVAL_MS = 1000L

/** Runs [action] on a click, ignoring the repeats of a double tap. */
fun View.setOnSingleClickListener(action: () -> Any?) {
    var lastClickAt = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt == 0L || now - lastClickAt >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickAt = now
            action()
        }
    }
}
