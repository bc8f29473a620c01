package app.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/** Sends an attribution event (an Adjust event token) for a completed step, e.g. an order. */
object EventTracker {
    fun trackEvent(token: String) = Adjust.trackEvent(AdjustEvent(token))
}
