/*
 * Tests the "next" button of the photo book's size and page choice. IxriTraPriceOptionViewModel
 * loads its options from a repository that answers with one size holding one 16-page option. The
 * test counts emissions of pageSignal and sizeSignal while the select button is pressed. The first
 * press, with no page chosen, asks for pages only. After a UiSelectionState with a size and a page
 * is set, the second press emits sizeSignal and writes the page's product type, page count and
 * product id into the payload and the book.
 */
package app.databinding

import android.app.Application
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import app.image.format.BookRepository
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams
import app.ixritra.priceoption.usecase.SelectedPayloadHolder
import app.order.payload.SelectPayload
import io.realm.RealmList
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel.SelectionOptions
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel.UiSelectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The "next" button of the photo book's size and page choice (job 34), as content_ixritra_price_option binds it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IxriTraPriceOptionBinding2Test {

    /** The book repository as far as the choice asks it: the details of the books. */
    private class Details(private val details: IxriTraDetails) : BookRepository {
        /**
         * Only the details fetch answers; every other member throws IllegalStateException through
         * error, so an unexpected call fails the test.
         */
        override suspend fun fetchIxriTraDetails(ixriTra: IxriTra) = details
        override suspend fun createOrder(type: Int, ixriTra: IxriTra) = error("not used")
        override suspend fun saveGift(productId: Int, gift: Gift) = error("not used")
        override suspend fun renderPage(dispatcher: ExecutorCoroutineDispatcher, bookPage: BookPage, block: suspend () -> Unit) = error("not used")
        override suspend fun generatePreview(productType: ProductType, size: Size, bookPage: BookPage) = error("not used")
        override suspend fun checkStatus(productId: Int) = error("not used")
    }

    @Test
    fun nextAsksForPagesUntilBothAreChosenThenWritesTheChoiceIntoTheBook() {
        val book = IxriTra()
        // The book sits inside the payload's gift, so the choice written through the payload can
        // be read back from this same book object.
        val payload = SelectPayload.GiftSelectPayloadSimple(Gift(ixriTra = RealmList<IxriTra>().apply { add(book) }))
        val details = IxriTraDetails(listOf("https://img/top.jpg"), listOf(IxriTraDetails.IxriTraDetail("145", "Square S",
            listOf("https://img/s.jpg"), listOf(IxriTraDetails.IxriTraDetail.Page("16", "16 pages", 40, 7, "pb_square_145x145_16", 3980, 2980, "")))))
        // Dispatchers.Unconfined runs the details fetch in the calling thread until its first
        // suspension, so the options load during construction.
        val viewModel = IxriTraPriceOptionViewModel(
            GetIxriTraProductDetailParams(payload, Details(details), Dispatchers.Unconfined), SelectedPayloadHolder(payload))
        // Lets work posted to the main looper finish, so pagesSelected is filled before binding.
        shadowOf(Looper.getMainLooper()).idle()

        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.content_ixritra_price_option, null)
        val binding = IxriTraPriceOptionBinding2(null, root)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        var pagesAsked = 0
        // observeForever counts every emission without a lifecycle owner.
        viewModel.pageSignal.observeForever { pagesAsked++ }
        var chosen = 0
        viewModel.sizeSignal.observeForever { chosen++ }

        binding.selectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pagesAsked)
        assertEquals(0, chosen)

        // single requires the loaded size to offer exactly one page option.
        val page = viewModel.pagesSelected.value!!.pages.single()
        viewModel.uiSelectionState.value = UiSelectionState(0, SelectionOptions.Size("Square S"), 0, page)
        binding.selectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, chosen)
        assertEquals(1, pagesAsked)
        // The page's type string maps onto ProductType.pb_square_145x145_16.
        assertEquals(ProductType.pb_square_145x145_16, payload.productType)
        assertEquals(page.pageCount, book.pageCount)
        assertEquals(page.productId, book.productId)
    }
}
