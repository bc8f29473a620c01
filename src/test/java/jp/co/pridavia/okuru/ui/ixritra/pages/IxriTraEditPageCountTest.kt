/*
 * Tests setPageIndex of the edit view model with SelectedOnlyParams. A valid page choice writes
 * its values into the shared book and gift, while initialPageCount keeps the count from opening. A
 * page with an empty slug is refused with IllegalStateException before anything is written.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages

import android.app.Application
import android.os.Looper
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import app.ixritra.IxriTraBooks
import app.ixritra.pageedit.SelectedOnlyParams
import app.ixritra.pages.usecase.GetIxriTraPageListItems
import app.ixritra.pages.usecase.GetRecommendMediaFilePageListItems
import app.ixritra.pages.usecase.MediaFilePoller
import app.ixritra.pages.usecase.SelectedPageApplier
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page-count choice of the photo book edit screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraEditPageCountTest {

    /**
     * Any recommendation query throws from error().
     */
    private val noRecommendations = object : JalnevelMediaFileRepository {
        override fun clear() {}
        override suspend fun getAnniversaryRecommendStatus(useCache: Boolean, familyId: String, date: String, count: Int) = error("not used")
    }

    private val book = IxriTraBooks.book24()
    /**
     * The view model's use cases and SelectedPageApplier share this payload, so the asserts read
     * results straight from book and payload.gift.
     */
    private val payload = IxriTraBooks.payload(ProductType.pb_square_145x145_16, book)

    private fun viewModel(): IxriTraEditViewModel {
        val server = IxriTraBooks.LayoutServer()
        return IxriTraEditViewModel(
            SelectedOnlyParams("Summer", 24),
            GetIxriTraPageListItems(payload, server, IxriTraBooks.Details(), IxriTraBooks.mediaStore(), Dispatchers.Unconfined),
            GetRecommendMediaFilePageListItems(payload, server, IxriTraBooks.Details()),
            MediaFilePoller(noRecommendations),
            SelectedPageApplier(payload)
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun choosingAnotherPageCountStoresItsProductInTheBookAndKeepsTheFirstCount() {
        val viewModel = viewModel()
        // 60 and 2 are the values the test later finds as book.maxPhotoSize and the gift's
        // productId; the slug is not empty.
        val sixteen = IxriTraDetails.IxriTraDetail.Page("16", "16 pages", 60, 2, "pb_square_145x145_16", 4980, 0, "")

        runBlocking { viewModel.setPageIndex(selectedIndex = 16, currentPage = sixteen) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(16, viewModel.selectedPageIndex)
        assertEquals(16, book.pageCount)
        assertEquals(60, book.maxPhotoSize)
        // The gift's productId comes from the 2 in the chosen Page.
        assertEquals(2, (payload as EditPayload.GiftEditPayload).gift?.productId)
        // Stays 8, the count at opening, even though the book now has 16 pages.
        assertEquals(8, viewModel.initialPageCount)
    }

    @Test
    fun aPageWithoutSlugIsRefusedBeforeTheBookChanges() {
        val viewModel = viewModel()
        val broken = IxriTraDetails.IxriTraDetail.Page("16", "16 pages", 60, 2, "", 4980, 0, "")

        // The exception escapes runBlocking, so assertThrows receives it directly.
        assertThrows(IllegalStateException::class.java) {
            runBlocking { viewModel.setPageIndex(selectedIndex = 16, currentPage = broken) }
        }
        // Still 8, because the refusal happens before the book is touched.
        assertEquals(8, book.pageCount)
    }
}
