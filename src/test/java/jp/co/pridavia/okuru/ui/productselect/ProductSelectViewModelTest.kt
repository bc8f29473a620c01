package jp.co.pridavia.okuru.ui.productselect

import android.app.Application
import android.os.Looper
import app.analytics.CrashReporter
import app.common.event.AppContextHolder
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.OkuruRepository
import app.data.repository3.ProductInfo
import app.data.repository3.ProductRepository
import app.data.repository3.Result
import app.state.GlobalFlags
import app.data.repository3.ProductsRepositoryImpl
import app.marker.empty.PhotoProduct
import app.productselect.coroutine.TaxonInfo
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.CarnationCoverColor
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Job 11 (browse the products of a category): ProductSelectViewModel with ProductsRepositoryImpl
 * against the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProductSelectViewModelTest {

    /**
     * Set in start before any test body runs, and shared by viewModel and the proxy-built view
     * model.
     */
    private lateinit var app: Application
    /**
     * Ignores every call, so the repositories and config loader can report failures without effect
     * on the test.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication()
        // As OkuruApplication does; the error handler reads the messages through it.
        AppContextHolder.appContext = app
        // Reset runs before each test; the tests call ShopServer.start themselves, and its return
        // value is the base URL they hand to viewModel.
        ShopServer.reset()
    }

    @After
    fun stop() {
        // Also runs after aFailedLoadGoesToTheErrorAndListsNothing, which has already stopped the
        // server inside the test.
        ShopServer.stop()
    }

    /**
     * Wires the view model as the tests need it: an OkuruApi built by Retrofit on url with the
     * RxJava2 call adapter and the Gson converter, and one ServerConfigLoader shared by both
     * repositories and the view model. showProductId names the product whose taxon should open
     * first; -1 is passed where no product is named.
     */
    private fun viewModel(url: String, category: PhotoProduct, showProductId: Int): ProductSelectViewModel {
        val api = Retrofit.Builder().baseUrl(url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(OkuruApi::class.java)
        val config = ServerConfigLoader(app)
        return ProductSelectViewModel(app, category, showProductId, api, OkuruRepository(reporter, config),
            ProductsRepositoryImpl(api, reporter, config), config)
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms, so it waits roughly 5
     * seconds plus looper work. On timeout it returns silently and leaves the assertions that
     * follow to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun listsTheTaxonsOpensOnTheShownProductAndPublishesTheChosenGroup() {
        // wall (id 2) is in the second taxon of photo_calendar.
        val vm = viewModel(ShopServer.start(), PhotoProduct.PhotoCalendar, 2)
        // The taxons are loaded as soon as the view model is built; nothing else starts the load
        // here.
        idleUntil { vm.productCategory.value != null }

        val taxons = vm.productCategory.value!!
        assertEquals(listOf("taxon-desk", "taxon-wall"), taxons.taxonInfos.map(TaxonInfo::uuid))
        assertEquals(1, taxons.initialPosition)
        // The loading flag is back to false once the taxons have been published.
        assertEquals(false, vm.loadingLiveData.value)

        // As TabSelectedListener does for the tab the user picks.
        vm.currentPosition = 1
        // publishCategories builds the list from the group at currentPosition, so the position has
        // to be set before each call.
        vm.publishCategories()
        assertTrue(vm.categoryList.value!!.categories.single() is ProductSelectCategoryType.Wall)
        vm.currentPosition = 0
        vm.publishCategories()
        // Back at position 0 the first category is a Box whose selected product is id 1.
        val box = vm.categoryList.value!!.categories.first()
        assertTrue(box is ProductSelectCategoryType.Box)
        assertEquals(1, box.selectedProduct()!!.id)
    }

    @Test
    fun theMothersDayCataloguePageIsOneProductsAndTheBucketsSettingsOfferTheFlowerRecommendation() {
        val vm = viewModel(ShopServer.start(), PhotoProduct.TalreTix, -1)
        // The taxons and pendingRequest are waited on separately; the test needs both before it
        // reads either.
        idleUntil { vm.productCategory.value != null && vm.pendingRequest != null }

        // The tab is found by its uuid, so the test does not depend on where the catalogue's taxon
        // sits in the list.
        vm.currentPosition = vm.productCategory.value!!.taxonInfos.indexOfFirst { it.uuid == "taxon-md-catalog" }
        vm.publishCategories()
        // the page names its last product and prices its first: they are one
        val page = vm.categoryList.value!!.categories.single()
        assertTrue(page.isCatalog())
        assertEquals(listOf(16), page.selectableProducts().map { it.id })
        // with no S3 folder named, the bucket's config.json that the stand-ins ship
        assertTrue(vm.pendingRequest!!.mdFlowerRecommend)
    }

    @Test
    fun aFailedLoadGoesToTheErrorAndListsNothing() {
        val url = ShopServer.start()
        ShopServer.stop()
        val vm = viewModel(url, PhotoProduct.PhotoCalendar, -1)
        idleUntil { vm.errorLiveData.value != null }

        assertNotNull(vm.errorLiveData.value)
        // After the failure no taxons are published, yet the loading flag is still cleared.
        assertNull(vm.productCategory.value)
        assertEquals(false, vm.loadingLiveData.value)
    }

    @Test
    fun theSizesOfAClearCaseShareOneCategoryAndUnknownTypesAreLeftOut() {
        val vm = viewModel(ShopServer.start(), PhotoProduct.PhotoCalendar, -1)
        fun product(id: Int, slug: String) =
            Product(id, emptyList(), slug, slug, null, null, emptyList(), "", 0, null, null, null, "sale", null, null)
        val s = product(11, "clear_s")
        val m = product(12, "clear_m")
        val book = product(13, "pb_square_185x185_16")
        vm.productGroups = listOf(ProductInfo("g", "g", listOf(s, m, book)))
        vm.selectedIndices.add(0)
        vm.currentPosition = 0

        // clear_s and clear_m fall into one ClearCase category holding [11, 12]; presentIndex is
        // 1, the position of m, the product resolved, in that list.
        val case = vm.resolveCategory(m) as ProductSelectCategoryType.ClearCase
        assertEquals(listOf(11, 12), case.category.products.map { it.id })
        assertEquals(1, case.category.presentIndex)
        // The photo book has no category on this screen, so resolveCategory returns null and
        // publishCategories leaves it out: three products give one category.
        assertNull(vm.resolveCategory(book))

        vm.publishCategories()
        assertEquals(1, vm.categoryList.value!!.categories.size)
    }

    @Test
    fun giftsAreShownByTheirColourGoodsOrKindAndEachDaysCatalogueCardsAsOneCatalogue() {
        val vm = viewModel(ShopServer.start(), PhotoProduct.FathersDay, -1)
        fun product(id: Int, type: ProductType) =
            Product(id, emptyList(), type.slug, type.slug, null, null, emptyList(), "", 0, null, null, null, "sale", null, null)
        val simple = product(1, ProductType.fd_2021_alcohol_beer_simple_set_a_photo_card_127_msg)
        val luxury = product(2, ProductType.fd_2021_alcohol_beer_luxury_set_a_photo_card_127_msg)
        val eight = product(3, ProductType.fd_2021_alcohol_beer_8_photo_card_127_1571_msg)
        val sweets = product(4, ProductType.fd_2021_catalog_popular_sweets_photo_card_127_msg)
        val meats = product(5, ProductType.fd_2021_catalog_selected_meats_photo_card_127_msg)
        vm.productGroups = listOf(ProductInfo("g", "g", listOf(simple, luxury, eight, sweets, meats)))
        vm.currentPosition = 0

        // The simple and luxury beer sets share one FathersBeer category, [1, 2]; the eight-bottle
        // set resolves to its own FathersBeer8.
        assertEquals(listOf(1, 2), (vm.resolveCategory(luxury) as ProductSelectCategoryType.FathersBeer).category.products.map { it.id })
        assertTrue(vm.resolveCategory(eight) is ProductSelectCategoryType.FathersBeer8)
        // The two catalogue cards, sweets and meats, merge into one catalogue offering [4, 5].
        val catalogue = vm.resolveCategory(meats)!!
        assertEquals(listOf(4, 5), catalogue.selectableProducts().map { it.id })
        assertTrue(catalogue.isCatalog())
        vm.publishCategories()
        // Five products publish as three categories: the beer sets, the eight-bottle set and the
        // catalogue.
        assertEquals(3, vm.categoryList.value!!.categories.size)

        // Resolves a single product of the given type to MothersCarnation and reads its cover
        // colour; the cover_1 type without _photo maps to Red_without_photo.
        fun colour(type: ProductType) =
            (vm.resolveCategory(product(9, type)) as ProductSelectCategoryType.MothersCarnation).category.coverColor
        assertEquals(CarnationCoverColor.Red, colour(ProductType.carnation_red))
        assertEquals(CarnationCoverColor.Red_without_photo, colour(ProductType.md_2020_carnation_red_cover_1))
        assertEquals(CarnationCoverColor.Pink, colour(ProductType.md_2020_carnation_pink_cover_1_photo_msg))
        // The box and frame_b variants of the same carnation cover resolve to other kinds, not to
        // MothersCarnation.
        assertTrue(vm.resolveCategory(product(9, ProductType.md_2020_carnation_red_cover_1_box_photo_msg)) is ProductSelectCategoryType.MothersNorvaRo)
        assertTrue(vm.resolveCategory(product(9, ProductType.md_2020_carnation_red_cover_1_photo_frame_b_msg)) is ProductSelectCategoryType.MothersPhotoFrame_2)
    }

    @Test
    fun anAvailableProductGoesOnToTheConfirmation() {
        val vm = viewModel(ShopServer.start(), PhotoProduct.PhotoCalendar, -1)
        var confirmed = 0
        vm.productUnavailableEvent.observeForever { confirmed++ }
        vm.confirmProductAvailable(1, ProductType.box_s)
        idleUntil { confirmed > 0 }
        assertEquals(1, confirmed)
    }

    @Test
    fun anUnavailableProductGoesNowhereAndClearsTheBarsTapGuard() {
        // A ProductRepository whose updateStatus reports Success with false and whose every other
        // method returns a Failure naming that method.
        val shop = Proxy.newProxyInstance(ProductRepository::class.java.classLoader, arrayOf(ProductRepository::class.java)) { _, m, _ ->
            if (m.name == "updateStatus") Result.Success(BoolResult(false)) else Result.Failure(IllegalStateException(m.name))
        } as ProductRepository
        val config = ServerConfigLoader(app)
        // The OkuruApi proxy throws IllegalStateException naming any method called on it.
        val vm = ProductSelectViewModel(app, PhotoProduct.PhotoCalendar, -1, Proxy.newProxyInstance(OkuruApi::class.java.classLoader,
            arrayOf(OkuruApi::class.java)) { _, m, _ -> error(m.name) } as OkuruApi, OkuruRepository(reporter, config), shop, config)
        var confirmed = 0
        vm.productUnavailableEvent.observeForever { confirmed++ }
        // Raised as the bar's tap guard would be, so the test can see the view model clear it.
        GlobalFlags.enabled = true
        vm.confirmProductAvailable(1, ProductType.box_s)
        idleUntil { !GlobalFlags.enabled }
        // The unavailable product clears the guard and fires no event.
        assertEquals(false to 0, GlobalFlags.enabled to confirmed)
    }
}
