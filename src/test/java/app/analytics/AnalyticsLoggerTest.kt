/*
 * Checks that AnalyticsLogger passes an AnalyticsEvent to the FirebaseAnalytics instance set on
 * it, as a SELECT_CONTENT event whose bundle carries the screen's content type and the item id.
 */
package app.analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsLoggerTest {

    @After
    fun stop() {
        // The instance lives on the logger object, so clearing it keeps later tests from logging
        // into this one.
        AnalyticsLogger.firebaseAnalytics = null
    }

    @Test
    fun theCandidatePhotosEventIsLoggedWithItsScreen() {
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        AnalyticsLogger.firebaseAnalytics = analytics
        AnalyticsLogger.logEvent(AnalyticsEvent().apply { eventType = 6; itemId = "3" })
        // The last logged name and bundle pair; the bundle may be null, hence the !! below.
        val (name, bundle) = analytics.loggedEvents().last()
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, name)
        assertEquals("select_photo_calendar_candidate_photos", bundle!!.getString(FirebaseAnalytics.Param.CONTENT_TYPE))
        assertEquals("3", bundle.getString(FirebaseAnalytics.Param.ITEM_ID))
    }
}
