package jp.co.pridavia.okuru.ui.productselect

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.OkuruRepository
import app.data.repository3.ProductInfo
import app.data.repository3.ProductsRepositoryImpl
import app.marker.empty.PhotoProduct
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.util.payloadScope
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryActivity
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A product chosen on the product selection goes on to the screen its kind calls for (job 11): a
 * photo book to its size and page count choice (job 34), with the application's own Select payload
 * for a book and its own Koin wiring of that screen, a calendar to its front design or start month,
 * a photo gift to the album, a set sold in variations to the content select (job 14), a catalogue
 * to its sections (job 12); against the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProductSelectPhotoBookStartTest {

    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    private val app = RuntimeEnvironment.getApplication() as Application

    @After
    fun stop() = ShopServer.stop()

    /** The view model with [slug] (of [category]) chosen, as the product's page selects it. */
    private fun chosen(id: Int, slug: String, category: String = "mothers_day"): ProductSelectViewModel {
        ShopServer.reset()
        val api = Retrofit.Builder().baseUrl(ShopServer.start())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(OkuruApi::class.java)
        val config = ServerConfigLoader(app)
        val vm = ProductSelectViewModel(app, PhotoProduct.values().first { it.value == category }, -1, api,
            OkuruRepository(reporter, config), ProductsRepositoryImpl(api, reporter, config), config)
        val product = Product(id, listOf(category), slug, slug, null, null, emptyList(), "", 3980, null, null, null, "sale", null, null)
        vm.productGroups = listOf(ProductInfo("g", "g", listOf(product)))
        vm.selectedProduct.value = product
        return vm
    }

    private fun next(vm: ProductSelectViewModel): Intent? {
        vm.onProductSelected()
        repeat(300) { shadowOf(Looper.getMainLooper()).idle(); if (vm.navigateIntent.value != null) return vm.navigateIntent.value; Thread.sleep(10) }
        return null
    }

    @Test
    fun aCalendarOpensItsFrontDesignAndAJalnevelCalendarItsStartMonthOnItsFront() {
        val box = next(chosen(1, "box_s", "photo_calendar"))!!
        assertEquals(QuateVexSelectActivity::class.java.name, box.component!!.className)
        assertEquals(1 to ProductType.box_s, box.getIntExtra("PARAM_PRODUCT_ID", 0) to box.getSerializableExtra("PARAM_PRODUCT_TYPE"))

        val jalnevel = next(chosen(4, "jalnevel_portrait_stand_calendar", "jalnevel"))!!
        assertEquals(StartMonthSelectActivity::class.java.name, jalnevel.component!!.className)
        assertEquals(4 to 1, jalnevel.getIntExtra("PARAM_PRODUCT_ID", 0) to jalnevel.getIntExtra("PARAM_PRODUCT_FRONT_ID", 0))
    }

    @Test
    fun aPhotoGiftOpensTheAlbumAndAFrameAsksForStorageFirst() {
        val canvas = next(chosen(8, "mothers_day_2019_photo_canvas_s_triple"))!!
        assertEquals(AlbumSelectActivity::class.java.name, canvas.component!!.className)
        assertEquals(3, canvas.getIntExtra("PARAM_REQUIRED_ASSET_COUNT", 0))

        val frame = chosen(11, "md_2020_carnation_red_cover_1_photo_frame_msg")
        var asked = 0
        frame.finishEvent.observeForever { asked++ }
        assertNull(next(frame))
        assertEquals(1, asked)
    }

    @Test
    fun aSetSoldInVariationsOpensTheContentSelectAndACatalogueItsSections() {
        val set = next(chosen(30, "md_2021_carnation_red"))!!
        val content = TalreTixSelectContentActivity.createIntent(app, 30, "md_2021_carnation_red", 30)
        fun Intent.all() = component to extras!!.keySet().associateWith { extras!!.get(it) }
        assertEquals(content.all(), set.all())

        val catalogue = next(chosen(16, "md_2021_catalog_popular_sweets_photo_card_127_msg"))!!
        assertEquals(DalroRiaCategoryActivity::class.java.name, catalogue.component!!.className)
        // the sections screen reads the day of the catalogue from the Select payload's gift
        val payload = app.payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.GiftSelectPayload
        assertEquals("mothers_day", payload.gift.productCategoryString)
    }

    @Test
    fun aChosenPhotoBookOpensTheSizeAndPageChoiceOnAPayloadHoldingOneBook() {
        val vm = chosen(41, ProductType.pb_square_145x145_16.name, "photo_book")
        vm.onProductSelected()

        assertEquals(IxriTraPriceOptionActivity::class.java.name, vm.navigateIntent.value!!.component!!.className)
        // the screen reads the book of this payload to ask for the sizes and page counts
        val payload = app.payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.GiftSelectPayloadSimple
        assertEquals(ProductType.pb_square_145x145_16, payload.productType)
        assertEquals(1, payload.gift.ixriTra.size)

        // The screen the intent opens builds its view model in that scope and asks the server
        // for the sizes and page counts of the book.
        val screen = Robolectric.buildActivity(IxriTraPriceOptionActivity::class.java, vm.navigateIntent.value).setup().get()
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.priceAdapter.value.sizeState.sizes.isNotEmpty()) return@repeat
            Thread.sleep(10)
        }
        assertEquals(listOf("145mm", "185mm", "203mm"), screen.priceAdapter.value.sizeState.sizes.map { it.sizeName })
        assertEquals(2, screen.imagePagerAdapter.value.count)
        assertEquals(listOf("16ページ", "24ページ"), screen.viewModel.pagesSelected.value!!.pages.map { it.pageName })
    }
}
