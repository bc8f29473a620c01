// Stand-in for the Adjust SDK (com.adjust.sdk), an analytics/attribution service. Plain stand-in: nothing is
// sent; the events tracked in this process are kept, and the activity state follows onResume/onPause.
package com.adjust.sdk

object Adjust {
    private val tracked = mutableListOf<AdjustEvent>()

    /** Whether an activity of the app is in the foreground. */
    @JvmStatic
    var isResumed: Boolean = false
        private set

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        synchronized(tracked) { tracked.add(event) }
    }

    @JvmStatic
    fun onResume() {
        isResumed = true
    }

    @JvmStatic
    fun onPause() {
        isResumed = false
    }

    /** The events tracked so far, oldest first. */
    @JvmStatic
    fun trackedEvents(): List<AdjustEvent> = synchronized(tracked) { tracked.toList() }
}
