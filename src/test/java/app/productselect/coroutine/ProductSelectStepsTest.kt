/*
 * Checks the product select's steps for a calendar against ShopServer, which is reset before each
 * test and stopped after it. Each test builds a ProductSelectViewModel over an OkuruApi that
 * Retrofit points at the server's url, with Gson conversion and RxJava2 call adapters. The test
 * then runs a step object by invoking it, mostly under runBlocking. Afterwards it reads what the
 * step posted (navigateIntent, loadingLiveData, errorLiveData or colorSizeIndex) and the fields
 * written into the calendar payload. The main looper is idled after building the view model and
 * where an error has to be delivered.
 */
package app.productselect.coroutine

import android.app.Application
import android.os.Looper
import app.analytics.CrashReporter
import app.common.event.AppContextHolder
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.OkuruRepository
import app.data.repository3.ProductsRepositoryImpl
import app.marker.empty.PhotoProduct
import app.order.payload.SelectPayload
import app.photoselect.BasePhotoSelectActivity
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.productselect.ProductSelectViewModel
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The product select's steps after a calendar is chosen, against the shop's server stand-in:
 * the start-month step (MonthSelectCoroutine/MonthSelectNavigator), the step straight to the photo
 * selection (MoveToPhotoSelectLaunch/MoveToPhotoSelectBlock/PhotoSelectCoroutine) and the album
 * step (AlbumSelectLauncher2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ProductSelectStepsTest {

    private lateinit var app: Application
    /**
     * Ignores every call, so nothing the code under test reports can fail or slow a test.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication()
        // Set before any view model is built in the test.
        AppContextHolder.appContext = app
        ShopServer.reset()
    }

    @After
    fun stop() {
        ShopServer.stop()
    }

    private fun viewModel(url: String): ProductSelectViewModel {
        val api = Retrofit.Builder().baseUrl(url)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(OkuruApi::class.java)
        val config = ServerConfigLoader(app)
        // One ServerConfigLoader is shared by the view model and both repositories; the product is
        // PhotoProduct.PhotoCalendar.
        val vm = ProductSelectViewModel(app, PhotoProduct.PhotoCalendar, -1, api, OkuruRepository(reporter, config),
            ProductsRepositoryImpl(api, reporter, config), config)
        // Idling here runs whatever the constructor posted to the main looper before a step
        // starts.
        idle()
        return vm
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theMonthStepOpensTheStartMonthScreenOnTheFrontOfTheSlug() {
        val vm = viewModel(ShopServer.start())
        // The navigator looks up product 1's fronts by slug: "natural" gives front id 2 in the
        // intent, and loading ends false.
        runBlocking { MonthSelectCoroutine(vm, MonthSelectNavigator(vm, 1, "natural", app))() }

        val intent = vm.navigateIntent.value!!
        assertEquals(StartMonthSelectActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("PARAM_PRODUCT_ID", 0))
        assertEquals(2, intent.getIntExtra("PARAM_PRODUCT_FRONT_ID", 0))
        assertEquals(false, vm.loadingLiveData.value)

        // A slug the product has no front for opens on its first front.
        runBlocking { MonthSelectCoroutine(vm, MonthSelectNavigator(vm, 1, "unknown", app))() }
        // With no front for the slug, the intent carries the first front, id 1.
        assertEquals(1, vm.navigateIntent.value!!.getIntExtra("PARAM_PRODUCT_FRONT_ID", 0))
    }

    @Test
    fun aFailedFrontLookupGoesToTheErrorAndOpensNothing() {
        val url = ShopServer.start()
        val vm = viewModel(url)
        // Stopping the server after the view model is built makes the front lookup fail during the
        // step.
        ShopServer.stop()
        runBlocking { MonthSelectCoroutine(vm, MonthSelectNavigator(vm, 1, "natural", app))() }
        // Idling delivers the posted error before it is read.
        idle()

        assertNull(vm.navigateIntent.value)
        assertNotNull(vm.errorLiveData.value)
    }

    @Test
    fun theStepToThePhotosWritesFrontAndMonthIntoTheCalendarAndAsksForItsMasks() {
        val vm = viewModel(ShopServer.start())
        val calendar = Calendar()
        val payload = SelectPayload.CalendarSelectPayload(calendar, ProductType.box_s)
        val next = PhotoSelectCoroutine(vm, 1, "2027-01", payload)
        // The launch runs the block, which picks front 1 for "simple" and hands it to next. next
        // writes the front and month into the calendar and sets position to 12.
        runBlocking { MoveToPhotoSelectLaunch(vm, MoveToPhotoSelectBlock(vm, 1, "simple", next))() }

        assertEquals(1, calendar.productFrontId)
        assertEquals("2027-01", calendar.startMonth)
        // Front 1 gives 12 here and in colorSizeIndex, paired with SelectionMode.Multiple; front 2
        // below gives 6.
        assertEquals(12, payload.position)
        assertEquals(12 to BasePhotoSelectActivity.SelectionMode.Multiple, vm.colorSizeIndex.value)

        // With no front of that slug the product's last one is taken.
        runBlocking { MoveToPhotoSelectBlock(vm, 1, "unknown", next)() }
        // An unknown slug takes the product's last front, id 2, and position becomes 6.
        assertEquals(2, calendar.productFrontId)
        assertEquals(6, payload.position)
    }

    @Test
    fun aGiftCalendarTakesFrontAndMonthOnItsLastCalendarAndOtherGiftsAreLeftAlone() {
        val vm = viewModel(ShopServer.start())
        val gift = Gift()
        val first = Calendar()
        val last = Calendar()
        gift.photoCalendars.add(first)
        gift.photoCalendars.add(last)
        val calendarGift = SelectPayload.GiftSelectPayload(gift, ProductType.jalnevel_calendar)
        // For a jalnevel_calendar gift, only the gift's last calendar gets front 1 and the month;
        // the first keeps 0, and position is 12.
        runBlocking { PhotoSelectCoroutine(vm, 1, "2027-04", calendarGift)(1) }

        assertEquals(1, last.productFrontId)
        assertEquals("2027-04", last.startMonth)
        assertEquals(0, first.productFrontId)
        assertEquals(12, calendarGift.position)
        assertEquals(12, vm.colorSizeIndex.value!!.first)

        // Cleared so the next check shows whether the second gift posts anything.
        vm.colorSizeIndex.value = null
        val otherGift = SelectPayload.GiftSelectPayload(Gift(), ProductType.carnation_red)
        runBlocking { PhotoSelectCoroutine(vm, 1, "2027-04", otherGift)(2) }
        // A carnation_red gift gets no position and nothing is posted.
        assertNull(otherGift.position)
        assertNull(vm.colorSizeIndex.value)
    }

    @Test
    fun theAlbumStepPostsTheAlbumScreenWithTheCount() {
        val vm = viewModel(ShopServer.start())
        // Invoked with 4, the launcher posts an AlbumSelectActivity intent whose
        // PARAM_REQUIRED_ASSET_COUNT is 4.
        AlbumSelectLauncher2(LauncherHolder(vm, app))(4)

        val intent = vm.navigateIntent.value!!
        assertEquals(AlbumSelectActivity::class.java.name, intent.component!!.className)
        assertEquals(4, intent.getIntExtra("PARAM_REQUIRED_ASSET_COUNT", 0))
    }
}
