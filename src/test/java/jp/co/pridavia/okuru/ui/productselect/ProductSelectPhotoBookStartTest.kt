package jp.co.pridavia.okuru.ui.productselect

import android.app.Application
import android.os.Looper
import app.analytics.CrashReporter
import app.common.event.ServerConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.OkuruRepository
import app.data.repository3.ProductsRepositoryImpl
import app.marker.empty.PhotoProduct
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.util.payloadScope
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A photo book chosen on the product selection goes on to its size and page count choice (job 34),
 * with the application's own Select payload for a book and its own Koin wiring of that screen,
 * against the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProductSelectPhotoBookStartTest {

    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    @After
    fun stop() = ShopServer.stop()

    @Test
    fun aChosenPhotoBookOpensTheSizeAndPageChoiceOnAPayloadHoldingOneBook() {
        val app = RuntimeEnvironment.getApplication() as Application
        ShopServer.reset()
        val api = Retrofit.Builder().baseUrl(ShopServer.start())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(OkuruApi::class.java)
        val config = ServerConfigLoader(app)
        val vm = ProductSelectViewModel(app, PhotoProduct.IxriTra, -1, api, OkuruRepository(reporter, config),
            ProductsRepositoryImpl(api, reporter, config), config)
        vm.selectedProduct.value = Product(41, listOf("photo_book"), ProductType.pb_square_145x145_16.name, "Photo book", null, null,
            emptyList(), "", 3980, null, null, null, "sale", null, null)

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
