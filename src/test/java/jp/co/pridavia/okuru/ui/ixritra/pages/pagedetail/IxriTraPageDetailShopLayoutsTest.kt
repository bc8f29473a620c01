package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.app.Application
import android.graphics.RectF
import android.os.Looper
import app.data.repository3.IxriTraLayoutRepositoryImpl
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import app.ixritra.pagedetail.usecase.GetSelectablePageIxriTraLayouts
import app.ixritra.pagedetail.usecase.IxriTraLayoutUseCase
import app.ixritra.pagedetail.usecase.IxriTraPageEditor
import app.ixritra.pagedetail.usecase.LayoutsResult
import app.ixritra.pagedetail.usecase.PageLayoutApplier
import app.ixritra.pagedetail.usecase.PageUseCaseContext
import app.ixritra.pagedetail.usecase.PayloadHolder
import app.ixritra.pagedetail.usecase.SavedPayloadContext
import app.ixritra.pages.usecase.MergedIxriTraUseCase
import app.order.OrderTestShop
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.media.PhotoItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The page detail screen's layouts come from the shop's server stand-in through the app's layout
 * repository: the layouts a page can take for its photo count, the layout for its photos once one
 * is added, and the layouts that a book's pages name when the book comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraPageDetailShopLayoutsTest {

    private val shop = OrderTestShop()
    private val layouts = IxriTraLayoutRepositoryImpl(shop.api)

    // Layout 2 of the shop's catalogue: a middle page with one mask.
    private val middle = page("middle", 1, 2, frame(1, "/photos/a.jpg"))
    private val book = book(page("cover", 0, 1, frame(1, "/photos/c.jpg")), middle, pageCount = 16).apply { productId = 14 }
    private val payload = payload(ProductType.pb_square_145x145_16, book)

    @After
    fun stop() = shop.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A mask of the catalogue as x, y, width, height: fractions of the spread, which the shop answers in the 145 mm book's print pixels. */
    private fun mask(x: Float, y: Float, width: Float, height: Float) =
        RectF(x * 3496f, y * 1783f, x * 3496f + width * 3496f, y * 1783f + height * 1783f)

    @Test
    fun aPageGetsTheShopsLayoutsForItsPhotoCountAndThoseItsPagesName() {
        val viewModel = IxriTraPageDetailViewModel(
            PayloadHolder(payload),
            GetSelectablePageIxriTraLayouts(layouts, EmptyCoroutineContext),
            PageUseCaseContext(payload, EmptyCoroutineContext),
            IxriTraLayoutUseCase(layouts, payload, EmptyCoroutineContext),
            PageLayoutApplier(layouts, payload, EmptyCoroutineContext),
            IxriTraPageEditor(payload, EmptyCoroutineContext),
            SavedPayloadContext(payload, EmptyCoroutineContext),
        )
        idle()
        viewModel.selectPage(viewModel.pageItems.value!!.pagerItems.indexOfFirst { it.bookPage === middle })

        // The layouts offered for a middle page with one photo.
        viewModel.loadSelectableLayouts()
        idle()
        val offered = viewModel.layoutState.value
        assertTrue(offered.toString(), offered is LayoutsResult.Success)
        assertEquals(listOf(2), (offered as LayoutsResult.Success).items.map { it.id })

        // A second photo brings the layout for two photos (layout 3), its masks side by side.
        var added = false
        viewModel.executeMultiplePhotoPick(listOf(PhotoItem(data = "/photos/b.jpg"))) { added = true }
        idle()
        assertTrue(viewModel.errorMessage.value.toString(), added)
        assertEquals(3, middle.ixriTraPageLayoutId)
        assertEquals(listOf("/photos/a.jpg", "/photos/b.jpg"), middle.photos.map { it.photo?.assetId?.path })

        // A book read back from the store has lost its frames' places (they are not stored); the
        // layouts its pages name give them back.
        book.bookPage.forEach { p -> p.photos.forEach { it.rect = RectF() } }
        runBlocking { MergedIxriTraUseCase(payload, layouts, EmptyCoroutineContext).getMergedIxriTra(book) }
        assertEquals(listOf(mask(0.05f, 0.05f, 0.4f, 0.9f), mask(0.55f, 0.05f, 0.4f, 0.9f)), middle.photos.map { it.rect })
        assertEquals(mask(0.55f, 0.1f, 0.4f, 0.6f), book.bookPage[0]!!.photos[0]!!.rect)
    }
}
