package jp.co.pridavia.okuru.ui.productselect

import android.os.Looper
import app.marker.empty.PhotoProduct
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The photo books in the product select (the app's Koin view model against the shop's server
 * stand-in): the photo book category lists its books, and the one chosen opens its size and page
 * choice; the mother's day books are listed under their own categories and, their size and pages
 * being fixed, take the page data of their product and go on to the album (or to the error when
 * the page data does not hold their product).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class ProductSelectIxriTraCategoryTest {

    @Before
    fun start() {
        // The view model's error handler reads its messages through the app context.
        app.common.event.AppContextHolder.appContext = org.robolectric.RuntimeEnvironment.getApplication()
        ShopServer.reset()
        ShopServer.start()
    }

    @After
    fun stop() = ShopServer.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun shown(category: PhotoProduct, group: Int): ProductSelectViewModel {
        val vm = GlobalContext.get().get<ProductSelectViewModel> { parametersOf(category, -1) }
        idleUntil { vm.productGroups != null }
        vm.currentPosition = group
        vm.publishCategories()
        return vm
    }

    @Test
    fun thePhotoBookCategoryListsItsBookAndTheOneChosenOpensTheSizeAndPageChoice() {
        val vm = shown(PhotoProduct.IxriTra, 0)
        val listed = vm.categoryList.value!!.categories.single { it is ProductSelectCategoryType.IxriTraA4Square }
        val book = listed.selectableProducts().single()
        assertEquals(ProductType.pb_square_203x203_16, book.type())
        // the 145 mm books are the A5 square
        assertEquals(ProductSelectCategoryType.IxriTraA5Square::class,
            vm.resolveCategory(book.copy(slug = ProductType.pb_square_145x145_24.slug))!!::class)

        vm.selectedProduct.value = book
        vm.onProductSelected()

        assertEquals(IxriTraPriceOptionActivity::class.java.name, vm.navigateIntent.value!!.component!!.className)
    }

    @Test
    fun aMothersDayBookTakesThePagesOfItsProductAndGoesOnToTheAlbum() {
        // The mother's day photo gifts (the stand-in's second group) hold both books.
        val vm = shown(PhotoProduct.TalreTix_2, 1)
        val categories = vm.categoryList.value!!.categories
        val print = categories.single { it is ProductSelectCategoryType.MothersPrintIxritra }.selectableProducts().single()
        assertEquals(ProductType.md_2021_print_pb_square_145x145_16_msg, print.type())

        vm.selectedProduct.value = print
        vm.onProductSelected()
        idleUntil { vm.navigateIntent.value != null }

        assertEquals(AlbumSelectActivity::class.java.name, vm.navigateIntent.value!!.component!!.className)
        assertEquals(AlbumSelectActivity.EditPhotoSelectType.IxriTra, vm.navigateIntent.value!!.getSerializableExtra("PARAM_EDIT_PHOTO_SELECT_TYPE"))
        val payload = GlobalContext.get().payloadScope(PayloadMode.Select).get<SelectPayload>() as SelectPayload.GiftSelectPayloadSimple
        assertEquals(14, payload.gift.productId)
        assertEquals(16, payload.gift.ixriTra[0]!!.pageCount)
    }

    @Test
    fun aMothersDayBookThePageDataDoesNotListGoesToTheErrorAndOpensNothing() {
        // A mother's-day book that the shop's page data does not list.
        val vm = shown(PhotoProduct.TalreTix_2, 1)
        vm.selectedProduct.value = vm.categoryList.value!!.categories
            .single { it is ProductSelectCategoryType.MothersSilverIxritra }.selectableProducts().single()
            .copy(slug = ProductType.md_2021_lavender_silver_pb_square_185x185_16_msg.slug)

        vm.onProductSelected()
        idleUntil { vm.errorLiveData.value != null }

        assertNotNull(vm.errorLiveData.value)
        assertNull(vm.navigateIntent.value)
        assertEquals(false, vm.loadingLiveData.value)
    }
}
