package app.home

import android.app.Application
import jp.co.pridavia.okuru.data.api.response.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home header's auto scroll steps through the top banners and wraps, and the content list's
 * rows carry the view types that HomeActivity's adapter builds holders for (4, 5 and 6).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeBannerTest {
    private fun banner(n: Int) = Banner("https://files.example/banner$n.png", null)

    @Test
    fun autoScrollWrapsAfterTheLastBanner() {
        val header = BannerHeader(listOf(banner(1), banner(2), banner(3)))
        assertEquals(listOf(1, 2, 0, 1), List(4) { header.advanceIndex() })

        val empty = BannerHeader(listOf())
        assertEquals(0, empty.advanceIndex())
    }

    @Test
    fun contentRowsMatchTheAdapterViewTypes() {
        val content = HomeContentBannerItem(banner(1))
        val category = HomeCategoryItem("https://files.example/section.png")
        val usage = HomeUsageBannerItem(banner(2))

        assertEquals(4, content.viewType.ordinal)
        assertEquals(5, category.viewType.ordinal)
        assertEquals(6, usage.viewType.ordinal)
        // The key is the image URL that the row's binding loads.
        assertEquals("https://files.example/section.png", category.key)
        assertEquals("https://files.example/banner2.png", usage.key)
    }
}
