package jp.co.pridavia.okuru.ui.productselect

import app.marker.empty.PhotoProduct
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.productselect.coroutine.AlbumSelectLauncher2
import app.productselect.coroutine.LauncherHolder
import app.productselect.coroutine.UpdateIxriTraPageCoroutine
import app.order.payload.SelectPayload
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The product select's photo-book step: the page data of the chosen book fills the book of the
 * Select payload (UpdateIxriTraPageCoroutine), then the album is asked for its photos
 * (AlbumSelectLauncher2), with the app's Koin definitions against the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class ProductSelectPhotoBookTest {

    @Before
    fun start() {
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() {
        ShopServer.stop()
    }

    @Test
    fun aPhotoBookGetsItsPagesAndThenAsksTheAlbumForItsPhotos() {
        val koin = GlobalContext.get()
        val app = koin.get<android.app.Application>()
        val vm = koin.get<ProductSelectViewModel> { parametersOf(PhotoProduct.TalreTix_2, -1) }
        val type = ProductType.md_2021_print_pb_square_145x145_16_msg
        // The Select payload of a photo book, as the product select prepares it for the chosen type.
        ProductTypeHolder.productType = type
        koin.payloadScope(PayloadMode.Select).get<SelectPayload>().productType = type
        val errors = mutableListOf<Throwable>()

        runBlocking {
            UpdateIxriTraPageCoroutine(vm, { vm.loadProductSetting(type, AlbumSelectLauncher2(LauncherHolder(vm, app))) },
                { errors.add(it) })()
        }

        assertEquals(emptyList<Throwable>(), errors)
        val intent = vm.navigateIntent.value!!
        assertEquals(AlbumSelectActivity::class.java.name, intent.component!!.className)
        assertEquals(type.requirePhotoCount, intent.getIntExtra("PARAM_REQUIRED_ASSET_COUNT", 0))
        val book = (koin.payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.GiftSelectPayloadSimple).gift.ixriTra[0]!!
        assertEquals(16, book.pageCount)
        assertEquals(14, book.productId)
        assertEquals(false, vm.loadingLiveData.value)
    }

    @Test
    fun aProductThePageDataDoesNotListGoesToTheErrorAndOpensNothing() {
        val koin = GlobalContext.get()
        val vm = koin.get<ProductSelectViewModel> { parametersOf(PhotoProduct.IxriTra, -1) }
        ProductTypeHolder.productType = ProductType.pb_square_203x203_16
        koin.payloadScope(PayloadMode.Select).get<SelectPayload>().productType = ProductType.pb_square_203x203_16
        val errors = mutableListOf<Throwable>()

        runBlocking { UpdateIxriTraPageCoroutine(vm, { error("not expected") }, { errors.add(it) })() }

        assertTrue(errors.single() is IllegalStateException)
        assertNull(vm.navigateIntent.value)
    }
}
