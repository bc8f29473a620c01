/*
 * Turns gift edit payloads into the page detail pager model through PayloadHolder.get() inside
 * runBlocking. fullBook gives one page of each type the editor knows, with two middle pages. The
 * tests compare the resulting page types, titles and display statuses for two product types. An
 * unknown page type and a payload that is not a gift are expected to be refused with exceptions.
 */
package app.ixritra.pagedetail.usecase

import android.app.Application
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import app.ixritra.pagedetail.actions.PageDisplayStatus
import app.ixritra.pageedit.IxriTraPageLayout
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageDetailEditItemTest {

    private fun fullBook() = book(
        page("cover", 0), page("start", 1), page("middle", 1), page("middle", 2),
        page("index", 9), page("end", 10),
        pageCount = 16,
    )

    @Test
    fun pagesOfTheBookBecomePagerItemsWithTheirTitlesAndStatus() = runBlocking {
        // Silver print book of the gift campaign: blank opening and closing pages, no index.
        val item = PayloadHolder(payload(ProductType.md_2021_silver_pb_square_185x185_16_msg, fullBook())).get()

        // The index page of fullBook is left out for this product, so the end page moves up to
        // position 4.
        assertEquals(
            listOf(IxriTraPageLayout.COVER, IxriTraPageLayout.START, IxriTraPageLayout.MIDDLE, IxriTraPageLayout.MIDDLE, IxriTraPageLayout.END),
            item.pagerItems.map { it.pageType }
        )
        assertEquals(PageTitle.PageNumTitle(3, 4, 16), item.pagerItems[3].pageTitle)
        assertEquals(PageTitle.SingleTextTitle(R.string.photo_book_page_title_end_white_paper), item.pagerItems[4].pageTitle)
        // The start page, at position 1, uses the cover page status.
        assertTrue(item.pagerItems[1].displayStatus is PageDisplayStatus.CoverPageStatus)
        // This book has a cover design, so its cover opens on the photo description.
        assertEquals(PageDisplayStatus.DescriptionPhotoStatus, item.pagerItems[0].displayStatus)
        assertEquals(PageDisplayStatus.PhotoEditStatus, item.pagerItems[2].displayStatus)
    }

    @Test
    fun theStandardBookKeepsItsIndexAndTitledEndPage() = runBlocking {
        val item = PayloadHolder(payload(ProductType.pb_square_145x145_16, fullBook())).get()

        // All six pages stay here, the index page among them at position 4, and it opens with the
        // photo warning status.
        assertEquals(6, item.pagerItems.size)
        assertEquals(PageDisplayStatus.PhotoWarningStatus, item.pagerItems[4].displayStatus)
        assertEquals(PageTitle.SingleTextTitle(R.string.photo_book_page_title_end), item.pagerItems[5].pageTitle)
        assertEquals(PageDisplayStatus.DescriptionTextStatus, item.pagerItems[0].displayStatus)
    }

    @Test(expected = IllegalStateException::class)
    fun anUnknownPageTypeIsRefused() {
        runBlocking {
            // back is not a page type the holder knows, so get() is expected to throw
            // IllegalStateException.
            PayloadHolder(payload(ProductType.pb_square_145x145_16, book(page("back", 0)))).get()
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun onlyAGiftPayloadCarriesABook() {
        // A calendar payload carries no book, and the holder is expected to reject it with
        // IllegalArgumentException.
        runBlocking { PayloadHolder(EditPayload.CalendarEditPayloadDefault()).get() }
    }
}
