package app.photoselect

import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.fenleno.model.ScreenState

/**
 * Screen-view reporting of the photo select screens to the analytics service (stand-in for the
 * analytics tracker): nothing is sent while AnalyticsLogger has no analytics instance.
 */
object ScreenTracker {
    fun trackScreen(screenName: String) {
        val analytics = AnalyticsLogger.firebaseAnalytics ?: return
        analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }
}

/** The tracker a screen reports its views to. */
val ScreenState.analytics: ScreenTracker
    get() = ScreenTracker
