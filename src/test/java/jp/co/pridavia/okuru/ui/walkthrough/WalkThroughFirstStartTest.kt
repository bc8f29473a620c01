/*
 * Drives HomeActivity's first start under Robolectric against ShopServer. It checks that the home
 * screen starts WalkThroughActivity exactly once, that it records this in UserPreferences, and
 * that the walk-through's skip listener finishes it. start() gives the device an ANDROID_ID, then
 * resets and starts the server before each test, and stop() ends the server after. startHome
 * collects every intent the home screen started, and walkThroughs keeps the ones aimed at the
 * walk-through class.
 */
package jp.co.pridavia.okuru.ui.walkthrough

import android.content.Intent
import android.provider.Settings
import app.di.UserPreferences
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 73: the home screen's first start shows the walk-through once (the didShowWalkThrough flag),
 * and the walk-through's skip closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class WalkThroughFirstStartTest {

    @Before
    fun start() {
        // The guest sign-in of the first start sends the device's ANDROID_ID.
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    private fun startHome(): List<Intent> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java)
        // The theme is set on the activity before setup() creates its views, since the views are
        // built with the theme in force at creation.
        controller.get().setTheme(R.style.AppTheme)
        val home = controller.setup().get()
        // Each nextStartedActivity call hands out one started intent and returns null once none
        // remain, which ends the sequence.
        return generateSequence { shadowOf(home).nextStartedActivity }.toList()
    }

    private fun List<Intent>.walkThroughs() = filter { it.component?.className == WalkThroughActivity::class.java.name }

    @Test
    fun theFirstStartShowsTheWalkThroughOnceAndItsSkipClosesIt() {
        val first = startHome().walkThroughs()
        assertEquals(1, first.size)
        assertTrue(UserPreferences.didShowWalkThrough)
        // A second home start reads the flag the first one set, so it must start no walk-through.
        assertEquals(0, startHome().walkThroughs().size)

        val walkThrough = Robolectric.buildActivity(WalkThroughActivity::class.java, first.single()).setup().get()
        walkThrough.binding.skipClickListener!!.onClick(null)
        assertTrue(walkThrough.isFinishing)
    }
}
