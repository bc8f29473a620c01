/*
 * Drives HomeViewModel against ShopServer through HomeTestShop, whose guest token is fetched while
 * the test's fields are initialised, and checks what one fetch of the home assets puts into the
 * top banner adapter and the ordered list items. Each test calls fetchHomeAssets and then pumps
 * the main looper with waitFor until homeAssets or the loading flag changes, because the server
 * answers on other threads. The second test stops the server between two fetches to show that a
 * failed refetch leaves the earlier results in place.
 */
package jp.co.pridavia.okuru.ui.home

import android.app.Application
import app.analytics.CrashlyticsReporter
import app.common.event.AuthManager
import app.common.event.NoticeListViewModel
import app.common.event.ProductRepository
import app.common.event.ServerConfigLoader
import app.data.repository3.HomeRepositoryImpl
import app.home.HomeCategoryItem
import app.home.HomeContentBannerItem
import app.home.HomeUsageBannerItem
import jp.co.pridavia.okuru.ui.home.HomeTestShop.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 8, see home: the banners and the content list that HomeActivity's pager and list show.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeViewModelTest {

    private val shop = HomeTestShop()
    private val app = RuntimeEnvironment.getApplication()
    private val viewModel = HomeViewModel(
        HomeRepositoryImpl(shop.api, CrashlyticsReporter(), ServerConfigLoader(app)),
        NoticeListViewModel(shop.api),
        AuthManager(app, CrashlyticsReporter(), shop.api),
        ProductRepository(shop.api)
    )

    @After
    fun stop() = shop.stop()

    @Test
    fun theFetchedAssetsFillTheBannerPagerAndTheListInItsOrder() {
        viewModel.fetchHomeAssets(showLoading = true)
        waitFor { viewModel.homeAssets.value != null }

        assertEquals(4, viewModel.topBannerAdapter.bannerCount)
        // Content banners first, then each section's header followed by its usage banners.
        assertEquals(
            listOf(HomeContentBannerItem::class, HomeContentBannerItem::class, HomeContentBannerItem::class, HomeCategoryItem::class, HomeUsageBannerItem::class),
            viewModel.listItems.map { it::class }
        )
        assertEquals("https://shop.example/guide", (viewModel.listItems[0] as HomeContentBannerItem).banner.actionTarget)
        assertEquals(false, viewModel.loadingLiveData.value)
    }

    @Test
    fun aFailedRefetchKeepsTheListAndBannersOfTheLastFetch() {
        viewModel.fetchHomeAssets(showLoading = false)
        waitFor { viewModel.homeAssets.value != null }
        val assets = viewModel.homeAssets.value
        val items = viewModel.listItems.toList()

        // With the server stopped, the second fetch fails. The wait is on the loading flag rather
        // than homeAssets, because homeAssets is expected to stay the very same object.
        shop.stop()
        viewModel.fetchHomeAssets(showLoading = true)
        waitFor { viewModel.loadingLiveData.value == false }

        assertSame(assets, viewModel.homeAssets.value)
        assertEquals(items, viewModel.listItems)
        assertEquals(4, viewModel.topBannerAdapter.bannerCount)
    }
}
