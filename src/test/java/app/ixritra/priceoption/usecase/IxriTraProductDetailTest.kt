/*
 * Tests the coroutine that turns the books' details from the repository into size and page
 * choices. A fake repository answers fetchIxriTraDetails with fixed details or null, and fails
 * every other call. One test maps one size with one 16-page option and reads back its fields. The
 * other test checks that an unparsable page count, or no details at all, give an Error result
 * instead of an exception.
 */
package app.ixritra.priceoption.usecase

import android.app.Application
import android.util.Size
import app.image.format.BookRepository
import app.order.payload.SelectPayload
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import io.realm.RealmList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraProductDetailTest {

    /** The book repository as far as the size and page choice asks it: the details of the books. */
    private class Details(private val details: IxriTraDetails?) : BookRepository {
        /**
         * Returns the given details for any book, including null, which stands for no answer.
         */
        override suspend fun fetchIxriTraDetails(ixriTra: IxriTra) = details
        override suspend fun createOrder(type: Int, ixriTra: IxriTra) = error("not used")
        override suspend fun saveGift(productId: Int, gift: Gift) = error("not used")
        override suspend fun renderPage(dispatcher: ExecutorCoroutineDispatcher, bookPage: BookPage, block: suspend () -> Unit) = error("not used")
        override suspend fun generatePreview(productType: ProductType, size: Size, bookPage: BookPage) = error("not used")
        override suspend fun checkStatus(productId: Int) = error("not used")
    }

    /**
     * Only the page name and slug vary between calls. In the first test the fixed 40 comes back as
     * maxPhotoSize and 2980 comes back as the discount price.
     */
    private fun page(page: String, slug: String) =
        IxriTraDetails.IxriTraDetail.Page(page, "$page pages", 40, 7, slug, 3980, 2980, "campaign")

    /**
     * A gift holding one empty book is enough, because the fake repository ignores which book it
     * is asked about.
     */
    private fun params(details: IxriTraDetails?) = GetIxriTraProductDetailParams(
        SelectPayload.GiftSelectPayloadSimple(Gift(ixriTra = RealmList<IxriTra>().apply { add(IxriTra()) })),
        Details(details),
        Dispatchers.Unconfined
    )

    @Test
    fun theSizesAndPagesOfTheBooksBecomeTheChoices() = runBlocking {
        val details = IxriTraDetails(
            listOf("https://img/top.jpg"),
            listOf(IxriTraDetails.IxriTraDetail("145", "Square S", listOf("https://img/s.jpg"), listOf(page("16", "pb_square_145x145_16"))))
        )
        val result = GetIxriTraProductDetailCoroutine(params(details)) as IxriTraPriceResult.Success

        val product = result.ixriTraPriceOption.products.single()
        assertEquals("Square S", product.sizeName)
        val choice = product.pages.single()
        // The page name "16" is parsed into the number 16 as the page count.
        assertEquals(16, choice.pageCount)
        assertEquals("pb_square_145x145_16", choice.slug)
        assertEquals(40, choice.maxPhotoSize)
        assertEquals(2980, choice.discountPrice)
    }

    @Test
    fun aPageCountThatIsNoNumberOrNoAnswerGiveAnError() = runBlocking {
        // 16p does not parse as a number, so the coroutine returns Error.
        val bad = IxriTraDetails(emptyList(), listOf(IxriTraDetails.IxriTraDetail("145", "S", emptyList(), listOf(page("16p", "x")))))
        assertTrue(GetIxriTraProductDetailCoroutine(params(bad)) is IxriTraPriceResult.Error)
        assertTrue(GetIxriTraProductDetailCoroutine(params(null)) is IxriTraPriceResult.Error)
    }
}
