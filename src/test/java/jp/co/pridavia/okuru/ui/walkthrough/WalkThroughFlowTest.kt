/*
 * Runs WalkThroughActivity under Robolectric with a Koin module that supplies
 * WalkThroughViewModel; Koin is started before each test and stopped after it. The first test
 * moves the pager with next and prev clicks and checks the pager's current item, the view model's
 * page index and which buttons show. It then presses skip and expects the didShowWalkThrough
 * preference set and the activity finishing. The second test checks the page indicator: three dots
 * with the first selected, moving to the second after next.
 */
package jp.co.pridavia.okuru.ui.walkthrough

import android.app.Application
import android.os.Looper
import android.view.View
import app.di.UserPreferences
import app.walkthrough.WalkThroughViewModel
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import com.rd.PageIndicatorView
import jp.co.pridavia.okuru.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 73: the first-run walk-through pages forward and back, its dots follow, and skip ends it for good. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalkThroughFlowTest {

    @Before
    fun start() {
        startKoin { modules(module { viewModel { WalkThroughViewModel() } }) }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Runs the main looper's queued tasks, so posted page changes land before the asserts read
     * them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun nextAndPreviousMoveThePagesAndSkipEndsTheWalkThrough() {
        val activity = Robolectric.buildActivity(WalkThroughActivity::class.java).setup().get()
        // PreferenceHolder needs a context before UserPreferences can be written.
        PreferenceHolder.setContext(activity)
        UserPreferences.didShowWalkThrough = false
        val binding = activity.binding
        val pages = activity.viewModel.getPageCount()
        assertTrue(pages > 1)
        binding.executePendingBindings()
        // first page: no way back, no skip yet
        assertEquals(View.GONE, binding.prevButton.visibility)

        binding.nextButton.performClick()
        idle(); binding.executePendingBindings()
        assertEquals(1, binding.pager.currentItem)
        assertEquals(1, activity.viewModel.currentPageIndex)
        assertEquals(View.VISIBLE, binding.prevButton.visibility)

        binding.prevButton.performClick()
        idle()
        assertEquals(0, binding.pager.currentItem)

        // next stops at the last page, where skip takes its place
        repeat(pages + 1) { binding.nextButton.performClick(); idle() }
        binding.executePendingBindings()
        // Going from index 0 to the last page takes pages - 1 clicks, and the loop made two more.
        // With three pages, four clicks must still end on index 2, which shows next stops at the
        // last page.
        assertEquals(pages - 1, binding.pager.currentItem)
        assertEquals(View.VISIBLE, binding.skipButton.visibility)
        assertEquals(View.GONE, binding.nextButton.visibility)

        binding.skipButton.performClick()
        assertTrue(UserPreferences.didShowWalkThrough)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theDotsShowOnePerPageAndFollowNext() {
        val activity = Robolectric.buildActivity(WalkThroughActivity::class.java).setup().get()
        idle()
        val dots = activity.findViewById<PageIndicatorView>(R.id.pageIndicator)!!
        assertTrue(dots.width > 0)
        assertEquals(3, dots.getCount())
        assertEquals(0, dots.getSelection())

        activity.binding.nextButton.performClick()
        idle()
        assertEquals(1, dots.getSelection())
    }
}
