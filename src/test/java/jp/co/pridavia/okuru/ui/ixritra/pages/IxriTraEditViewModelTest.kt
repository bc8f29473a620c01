/*
 * Builds the edit view model with SelectedOnlyParams and checks what its first load produces: the
 * layout list, the initial page count and the loading flag.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages

import android.app.Application
import android.os.Looper
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import app.ixritra.IxriTraBooks
import app.ixritra.pageedit.PageSlotKind
import app.ixritra.pageedit.SelectedOnlyParams
import app.ixritra.pages.usecase.GetIxriTraPageListItems
import app.ixritra.pages.usecase.GetRecommendMediaFilePageListItems
import app.ixritra.pages.usecase.MediaFilePoller
import app.ixritra.pages.usecase.SelectedPageApplier
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * One load of the layout screen, with a recommendation repository that throws if it is asked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraEditViewModelTest {

    private val noRecommendations = object : JalnevelMediaFileRepository {
        override fun clear() {}
        override suspend fun getAnniversaryRecommendStatus(useCache: Boolean, familyId: String, date: String, count: Int) = error("not used")
    }

    @Test
    fun theLayoutScreenListsTheCoverAndTheMiddlePagesOfTheNewBook() {
        val book = IxriTraBooks.book24()
        val payload = IxriTraBooks.payload(ProductType.pb_square_145x145_16, book)
        val server = IxriTraBooks.LayoutServer()
        val viewModel = IxriTraEditViewModel(
            SelectedOnlyParams("Summer", 24),
            GetIxriTraPageListItems(payload, server, IxriTraBooks.Details(), IxriTraBooks.mediaStore(), Dispatchers.Unconfined),
            GetRecommendMediaFilePageListItems(payload, server, IxriTraBooks.Details()),
            MediaFilePoller(noRecommendations),
            SelectedPageApplier(payload)
        )
        // Runs the work posted to the main looper so pageLayoutsLiveData has a value; the !! below
        // would throw on null.
        shadowOf(Looper.getMainLooper()).idle()

        val kinds = viewModel.pageLayoutsLiveData.value!!.map { it.contentType }
        // One cover entry followed by four middle entries, five in all, for the 8-page book.
        assertEquals(listOf(PageSlotKind.Cover) + List(4) { PageSlotKind.Middle }, kinds)
        assertEquals(8, viewModel.initialPageCount)
        // Compared with false rather than checked as not true, so a loading flag that was never
        // set and is still null fails.
        assertEquals(false, viewModel.loadingLiveData.value)
    }
}
