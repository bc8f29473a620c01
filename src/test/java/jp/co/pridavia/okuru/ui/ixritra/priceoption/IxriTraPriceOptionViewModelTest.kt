/*
 * Tests the price option view model on its own, with no activity. Details serves three top images,
 * size S with 16, 24 and 32 pages, and size M with 16 and 24 pages. Each test builds the view
 * model over a payload and Details and keeps the needed LiveData observed. It drives the view
 * model through SelectPageFunction, SelectSizeFunction and OnClickNextCoroutine, then reads the
 * selection state or the payload and book.
 */
package jp.co.pridavia.okuru.ui.ixritra.priceoption

import android.app.Application
import android.os.Looper
import android.util.Size
import app.image.format.BookRepository
import app.ixritra.priceoption.OnClickNextCoroutine
import app.ixritra.priceoption.SelectPageFunction
import app.ixritra.priceoption.SelectSizeFunction
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams
import app.ixritra.priceoption.usecase.SelectedPayloadHolder
import app.order.payload.SelectPayload
import io.realm.RealmList
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraPriceOptionViewModelTest {

    private class Details : BookRepository {
        /**
         * The product id is the page count itself, so the 24-page book has product id 24. Every
         * page allows 40 photos and has the same prices.
         */
        private fun page(count: String, slug: String) = IxriTraDetails.IxriTraDetail.Page(count, "$count pages", 40, count.toInt(), slug, 3980, 2980, "")
        override suspend fun fetchIxriTraDetails(ixriTra: IxriTra) = IxriTraDetails(
            listOf("https://img/1.jpg", "https://img/2.jpg", "https://img/3.jpg"),
            listOf(
                IxriTraDetails.IxriTraDetail("145", "S", emptyList(), listOf(page("16", "pb_square_145x145_16"), page("24", "pb_square_145x145_24"), page("32", "pb_square_145x145_32"))),
                IxriTraDetails.IxriTraDetail("185", "M", emptyList(), listOf(page("16", "pb_square_185x185_16"), page("24", "pb_square_185x185_24"))),
            )
        )
        override suspend fun createOrder(type: Int, ixriTra: IxriTra) = error("not used")
        override suspend fun saveGift(productId: Int, gift: Gift) = error("not used")
        override suspend fun renderPage(dispatcher: ExecutorCoroutineDispatcher, bookPage: BookPage, block: suspend () -> Unit) = error("not used")
        override suspend fun generatePreview(productType: ProductType, size: Size, bookPage: BookPage) = error("not used")
        override suspend fun checkStatus(productId: Int) = error("not used")
    }

    @Test
    fun choosingAnotherSizeKeepsThePageChoiceWithinItsPages() {
        val payload = SelectPayload.GiftSelectPayloadSimple(Gift(ixriTra = RealmList<IxriTra>().apply { add(IxriTra()) }))
        val model = IxriTraPriceOptionViewModel(
            GetIxriTraProductDetailParams(payload, Details(), Dispatchers.Unconfined),
            SelectedPayloadHolder(payload)
        )
        // Observing starts the load and keeps these values set. The idle lets the posted results
        // arrive.
        model.sizes.observeForever { }
        model.pages.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("S", "M"), model.sizes.value!!.sizes.map { it.sizeName })
        assertEquals(listOf(16, 24, 32), model.pagesSelected.value!!.pages.map { it.pageCount })

        // Page index 2 is the 32-page book of size S. Size index 1 is M, which has only indices 0
        // and 1.
        SelectPageFunction(model)(2)
        SelectSizeFunction(model)(1)

        val state = model.uiSelectionState.value!!
        assertEquals(1, state.sizeIndex)
        // The 32-page book is not made in size M, so the choice falls back to its last page count.
        assertEquals(1, state.pageIndex)
        assertEquals("pb_square_185x185_24", state.page.slug)
        assertEquals(listOf(16, 24), model.pagesSelected.value!!.pages.map { it.pageCount })
        // The image index follows the size change.
        assertEquals(2, model.currentImageIndex.value)
    }

    @Test
    fun goingOnWritesTheChosenBookIntoTheSelection() {
        val book = IxriTra()
        val payload = SelectPayload.GiftSelectPayloadSimple(Gift(ixriTra = RealmList<IxriTra>().apply { add(book) }))
        val model = IxriTraPriceOptionViewModel(
            GetIxriTraProductDetailParams(payload, Details(), Dispatchers.Unconfined),
            SelectedPayloadHolder(payload)
        )
        model.sizes.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        // Size M with page index 1 is the 24-page book, slug pb_square_185x185_24.
        SelectSizeFunction(model)(1)
        SelectPageFunction(model)(1)
        var signalled = false
        // LiveData passes an already held value to a new observer, so the flag records any value
        // sizeSignal has, not only one set by the next call.
        model.sizeSignal.observeForever { signalled = true }

        OnClickNextCoroutine(model).run()

        assertEquals(ProductType.pb_square_185x185_24, payload.productType)
        // 24 is the product id of that Page, which equals its page count.
        assertEquals(24, payload.gift.productId)
        assertEquals(24, book.pageCount)
        assertEquals(40, book.maxPhotoSize)
        assertEquals(true, signalled)
    }
}
