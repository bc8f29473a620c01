/*
 * Inflates activity_home inside a bare AppCompatActivity under Robolectric and checks that each
 * synthetic accessor the home screen uses resolves to a view with the matching id. The nested
 * activity only sets a theme and the content view, so the check covers the layout and its includes
 * without any of HomeActivity's own setup. The single test runs the activity through setup and
 * then reads each accessor once.
 */
package jp.co.pridavia.okuru.ui.home

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import jp.co.pridavia.okuru.R
import kotlinx.android.synthetic.main.activity_home.advertisementImageView
import kotlinx.android.synthetic.main.activity_home.createCalendarButton
import kotlinx.android.synthetic.main.activity_home.headerPager
import kotlinx.android.synthetic.main.activity_home.overviewButton
import kotlinx.android.synthetic.main.activity_home.savedDataButton
import kotlinx.android.synthetic.main.activity_home.toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * HomeActivity reaches its toolbar, banner pager, advertisement and the three create/saved/overview
 * buttons through the kotlinx.android.synthetic accessors of activity_home; each must find its view
 * in the inflated home screen, including the views that the layout's includes bring in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeSyntheticViewsTest {

    class HomeLayoutActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is applied before super.onCreate, the order AppCompat needs for the theme
            // to take effect on the window it sets up.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_home)
        }
    }

    @Test
    fun accessorsFindTheViewsOfTheHomeScreen() {
        val activity = Robolectric.buildActivity(HomeLayoutActivity::class.java).setup().get()

        assertEquals(R.id.toolbar, activity.toolbar.id)
        // The menu button is looked up within the toolbar view itself, so it must be one of the
        // toolbar's descendants, not merely somewhere on the screen.
        assertNotNull(activity.toolbar.findViewById(R.id.buttonMenu))
        assertEquals(R.id.headerPager, activity.headerPager.id)
        assertEquals(R.id.advertisementImageView, activity.advertisementImageView.id)
        assertEquals(R.id.createCalendarButton, activity.createCalendarButton.id)
        assertEquals(R.id.savedDataButton, activity.savedDataButton.id)
        assertEquals(R.id.overviewButton, activity.overviewButton.id)
    }
}
