/*
 * Checks how the edit view model changes the page count of a book built from recommended photos.
 * setPageIndex asks the recommendation repository for photos matching the new count and, on
 * success, puts the answer into the assisted params. The fake repository logs every query in asked
 * and replies through the replaceable answer lambda, so each test sets answer before it changes
 * the page. On failure the thrown error must reach errorLiveData while params, selection and book
 * stay as they were. The main looper is idled after building the view model and after each change
 * so that posted work has run before the asserts.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages

import android.app.Application
import android.os.Looper
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import app.ixritra.IxriTraBooks
import app.ixritra.pageedit.AssistedParams
import app.ixritra.pageedit.PageSelection
import app.ixritra.pages.usecase.GetIxriTraPageListItems
import app.ixritra.pages.usecase.GetRecommendMediaFilePageListItems
import app.ixritra.pages.usecase.MediaFilePoller
import app.ixritra.pages.usecase.SelectedPageApplier
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page-count choice of the photo book edit screen for a book laid out from recommended photos. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraAssistedPageCountTest {

    /**
     * The recommendation the params start with; the failure test checks that the params still hold
     * this same instance.
     */
    private val firstRecommendation = JalnevelGetAnniversaryRecommendMediaFiles("finished", emptyList())
    /**
     * One entry per repository query as (familyId, date, count); the first test shows the params'
     * second value, job-1, arriving in the date slot.
     */
    private val asked = mutableListOf<Triple<String, String, Int>>()
    /**
     * Replaced by each test before it changes the page; the default only answers queries made
     * while the view model is being built.
     */
    private var answer: () -> JalnevelGetAnniversaryRecommendMediaFiles = { JalnevelGetAnniversaryRecommendMediaFiles("finished", emptyList()) }

    private val recommendations = object : JalnevelMediaFileRepository {
        override fun clear() {}
        override suspend fun getAnniversaryRecommendStatus(useCache: Boolean, familyId: String, date: String, count: Int): JalnevelGetAnniversaryRecommendMediaFiles {
            // Logged before answer() runs, so a query whose answer throws is still recorded.
            asked += Triple(familyId, date, count)
            return answer()
        }
    }

    /**
     * Starts at 8 pages, the count the failure test expects to find unchanged.
     */
    private val book = IxriTraBooks.book24()
    private val payload = IxriTraBooks.payload(ProductType.pb_square_145x145_16, book)
    /**
     * Page count 8 with firstRecommendation as media files; the success test expects a copy with
     * 16 and the new answer instead.
     */
    private val params = AssistedParams("family-1", "job-1", "Summer", 8, firstRecommendation, 24)
    /**
     * A 16-page choice; the edit page count test traces its 60 and 2 into the book's maxPhotoSize
     * and the gift's productId.
     */
    private val sixteen = IxriTraDetails.IxriTraDetail.Page("16", "16 pages", 60, 2, "pb_square_145x145_16", 4980, 0, "")

    private fun viewModel(): IxriTraEditViewModel {
        val server = IxriTraBooks.LayoutServer()
        return IxriTraEditViewModel(
            params,
            GetIxriTraPageListItems(payload, server, IxriTraBooks.Details(), IxriTraBooks.mediaStore(), Dispatchers.Unconfined),
            GetRecommendMediaFilePageListItems(payload, server, IxriTraBooks.Details()),
            MediaFilePoller(recommendations),
            SelectedPageApplier(payload)
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun anotherPageCountFetchesTheRecommendedPhotosForItAndKeepsThem() {
        val viewModel = viewModel()
        val forSixteen = JalnevelGetAnniversaryRecommendMediaFiles("finished", emptyList())
        answer = { forSixteen }

        runBlocking { viewModel.setPageIndex(selectedIndex = 16, currentPage = sixteen) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Triple("family-1", "job-1", 16)), asked)
        val selection = viewModel.editParams as PageSelection.Assisted
        // Equality alone would also pass for an equal but different result, so the next line
        // checks identity.
        assertEquals(params.copy(pageCount = 16, mediaFiles = forSixteen), selection.params)
        assertSame(forSixteen, selection.params.mediaFiles)
        assertEquals(16, viewModel.selectedPageIndex)
        assertEquals(16, book.pageCount)
    }

    @Test
    fun aFailedRecommendationLeavesTheBookAsItWasAndShowsTheError() {
        val viewModel = viewModel()
        val offline = IllegalStateException("offline")
        answer = { throw offline }
        val errors = mutableListOf<Any>()
        viewModel.errorLiveData.observeForever { errors += it }

        runBlocking { viewModel.setPageIndex(selectedIndex = 16, currentPage = sixteen) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(errors.contains(offline))
        assertSame(params, (viewModel.editParams as PageSelection.Assisted).params)
        // -1 means no page index was applied.
        assertEquals(-1, viewModel.selectedPageIndex)
        assertEquals(8, book.pageCount)
    }
}
