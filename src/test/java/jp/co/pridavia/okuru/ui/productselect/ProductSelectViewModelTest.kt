package jp.co.pridavia.okuru.ui.productselect

import android.app.Application
import android.os.Looper
import app.analytics.CrashReporter
import app.common.event.AppContextHolder
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.OkuruRepository
import app.data.repository3.ProductInfo
import app.data.repository3.ProductsRepositoryImpl
import app.marker.empty.PhotoProduct
import app.productselect.coroutine.TaxonInfo
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import jp.co.pridavia.okuru.standin.ShopServer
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

    private lateinit var app: Application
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
        ShopServer.reset()
    }

    @After
    fun stop() {
        ShopServer.stop()
    }

    private fun viewModel(url: String, category: PhotoProduct, showProductId: Int): ProductSelectViewModel {
        val api = Retrofit.Builder().baseUrl(url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(OkuruApi::class.java)
        val config = ServerConfigLoader(app)
        return ProductSelectViewModel(app, category, showProductId, api, OkuruRepository(reporter, config),
            ProductsRepositoryImpl(api, reporter, config), config)
    }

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
        idleUntil { vm.productCategory.value != null }

        val taxons = vm.productCategory.value!!
        assertEquals(listOf("taxon-desk", "taxon-wall"), taxons.taxonInfos.map(TaxonInfo::uuid))
        assertEquals(1, taxons.initialPosition)
        assertEquals(false, vm.loadingLiveData.value)

        // As TabSelectedListener does for the tab the user picks.
        vm.currentPosition = 1
        vm.publishCategories()
        assertTrue(vm.categoryList.value!!.categories.single() is ProductSelectCategoryType.Wall)
        vm.currentPosition = 0
        vm.publishCategories()
        val box = vm.categoryList.value!!.categories.single()
        assertTrue(box is ProductSelectCategoryType.Box)
        assertEquals(1, box.selectedProduct()!!.id)
    }

    @Test
    fun aFailedLoadGoesToTheErrorAndListsNothing() {
        val url = ShopServer.start()
        ShopServer.stop()
        val vm = viewModel(url, PhotoProduct.PhotoCalendar, -1)
        idleUntil { vm.errorLiveData.value != null }

        assertNotNull(vm.errorLiveData.value)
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

        val case = vm.resolveCategory(m) as ProductSelectCategoryType.ClearCase
        assertEquals(listOf(11, 12), case.category.products.map { it.id })
        assertEquals(1, case.category.presentIndex)
        assertNull(vm.resolveCategory(book))

        vm.publishCategories()
        assertEquals(1, vm.categoryList.value!!.categories.size)
    }

    @Test
    fun anAvailableProductGoesOnToTheConfirmation() {
        val vm = viewModel(ShopServer.start(), PhotoProduct.PhotoCalendar, -1)
        var confirmed = 0
        vm.productUnavailableEvent.observeForever { confirmed++ }
        vm.confirmProductAvailable(1, jp.co.pridavia.okuru.data.config.ProductType.box_s)
        idleUntil { confirmed > 0 }
        assertEquals(1, confirmed)
    }
}
