/*
 * Checks how IxriTraPageDetailViewModel puts picked photos into the shown page. A single pick
 * replaces the photo of one frame. A multiple pick appends photos and moves the page to a layout
 * fetched for the new photo count. A failed layout fetch shows an error and leaves the page
 * unchanged. A swap exchanges the photos of two frames. Each test builds a view model over one
 * payload whose book has cover, start, middle and end pages, idles, and shows the middle page
 * before editing it; a frame that is not on the shown page is refused with
 * IllegalArgumentException.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.app.Application
import android.os.Looper
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import app.ixritra.IxriTraBooks.LayoutServer
import app.ixritra.pagedetail.usecase.GetSelectablePageIxriTraLayouts
import app.ixritra.pagedetail.usecase.IxriTraLayoutUseCase
import app.ixritra.pagedetail.usecase.IxriTraPageEditor
import app.ixritra.pagedetail.usecase.PageLayoutApplier
import app.ixritra.pagedetail.usecase.PageUseCaseContext
import app.ixritra.pagedetail.usecase.PayloadHolder
import app.ixritra.pagedetail.usecase.SavedPayloadContext
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.media.PhotoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.EmptyCoroutineContext

/** The photos picked on the page detail screen go into the shown page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraPageDetailPhotoPickTest {

    /**
     * A single instance is passed to every use case, so server.requested collects every layout
     * request a test makes.
     */
    private val server = LayoutServer()
    private val middle = page("middle", 1, 7, frame(1, "/photos/a.jpg"), frame(2, "/photos/b.jpg"))
    private val book = book(page("cover", 0), page("start", 1), middle, page("end", 10), pageCount = 16)
    private val payload = payload(ProductType.pb_square_145x145_16, book)

    /**
     * Builds a new view model on each call; the trailing idle lets its startup work fill pageItems
     * before showMiddlePage reads it.
     */
    private fun viewModel() = IxriTraPageDetailViewModel(
        PayloadHolder(payload),
        GetSelectablePageIxriTraLayouts(server, EmptyCoroutineContext),
        PageUseCaseContext(payload, EmptyCoroutineContext),
        IxriTraLayoutUseCase(server, payload, EmptyCoroutineContext),
        PageLayoutApplier(server, payload, EmptyCoroutineContext),
        IxriTraPageEditor(payload, EmptyCoroutineContext),
        SavedPayloadContext(payload, EmptyCoroutineContext),
    ).also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Shows the middle page, as the pager does once the pages have loaded. */
    private fun IxriTraPageDetailViewModel.showMiddlePage() {
        // Finds the page by identity rather than by a fixed index; if the middle page were
        // missing, indexOfFirst would give -1.
        selectPage(pageItems.value!!.pagerItems.indexOfFirst { it.bookPage === middle })
    }

    @Test
    fun thePickedPhotoReplacesThePhotoOfTheSelectedFrame() {
        val viewModel = viewModel()
        viewModel.showMiddlePage()
        val target = middle.photos[1]!!
        var done = false

        // The frame is found by the photo id of the second frame, so only index 1 may change, as
        // the next asserts check.
        viewModel.executeSinglePhotoPick(viewModel.findFrame(target.photo!!.id), PhotoItem(data = "/photos/new.jpg")) { done = true }
        idle()

        assertTrue(done)
        assertEquals("/photos/new.jpg", middle.photos[1]!!.photo!!.assetId!!.path)
        assertEquals("/photos/a.jpg", middle.photos[0]!!.photo!!.assetId!!.path)
        // After the pick, loading reads false and no error message is set.
        assertEquals(false, viewModel.loadingLiveData.value)
        assertNull(viewModel.errorMessage.value)
    }

    @Test
    fun thePickedPhotosAreAddedToThePageWithANewLayout() {
        val viewModel = viewModel()
        viewModel.showMiddlePage()
        var done = false

        viewModel.executeMultiplePhotoPick(listOf(PhotoItem(data = "/photos/c.jpg"), PhotoItem(data = "/photos/d.jpg"))) { done = true }
        idle()

        assertTrue(done)
        // The layout is asked for the two photos on the page plus the two new ones.
        assertEquals(listOf("middle" to 4), server.requested)
        assertEquals(
            listOf("/photos/a.jpg", "/photos/b.jpg", "/photos/c.jpg", "/photos/d.jpg"),
            middle.photos.map { it.photo?.assetId?.path }
        )
        // The page takes the layout id that LayoutServer returned, asserted here as 100.
        assertEquals(100, middle.ixriTraPageLayoutId)
    }

    @Test
    fun aFailedLayoutSearchIsShownAsAnErrorAndTheSelectionStays() {
        // Both layout calls throw IOException, and loadLayouts forwards to getOpticalLayouts with
        // the cache flag inverted, so either path fails the same way.
        val failing = object : app.data.repository3.IxriTraLayoutSource by server {
            override suspend fun getOpticalLayouts(useCache: Boolean, pageSpecs: app.marker.empty.IxriTraPageSpecs) =
                throw java.io.IOException("offline")
            override suspend fun loadLayouts(forceRefresh: Boolean, pageSpecs: app.marker.empty.IxriTraPageSpecs) =
                getOpticalLayouts(!forceRefresh, pageSpecs)
        }
        val viewModel = IxriTraPageDetailViewModel(
            PayloadHolder(payload),
            GetSelectablePageIxriTraLayouts(failing, EmptyCoroutineContext),
            PageUseCaseContext(payload, EmptyCoroutineContext),
            IxriTraLayoutUseCase(failing, payload, EmptyCoroutineContext),
            PageLayoutApplier(failing, payload, EmptyCoroutineContext),
            IxriTraPageEditor(payload, EmptyCoroutineContext),
            SavedPayloadContext(payload, EmptyCoroutineContext),
        ).also { idle() }
        viewModel.showMiddlePage()
        var done = false

        viewModel.executeMultiplePhotoPick(listOf(PhotoItem(data = "/photos/c.jpg"))) { done = true }
        idle()

        // The done callback must not run when the search fails.
        assertFalse(done)
        assertTrue(viewModel.errorEvent.value is java.io.IOException)
        // The page still has its two frames, so the failed pick added nothing.
        assertEquals(2, middle.photos.size)
    }

    @Test
    fun theSortScreenSwapsThePhotosOfTwoFramesOfTheShownPage() {
        val viewModel = viewModel()
        viewModel.showMiddlePage()
        // requireFrame looks up the first frame by its id before the swap.
        val first = viewModel.requireFrame(middle.photos[0]!!.id)

        viewModel.swapPhoto(first, middle.photos[1]!!)

        assertEquals(listOf("/photos/b.jpg", "/photos/a.jpg"), middle.photos.map { it.photo?.assetId?.path })
        // Frame ids stay 1 and 2: the photos move between frames, and the frames themselves stay
        // in place.
        assertEquals(listOf(1, 2), middle.photos.map { it.frameId })
    }

    @Test(expected = IllegalArgumentException::class)
    fun aPhotoThatIsNotOnTheShownPageIsRefused() {
        val viewModel = viewModel()
        viewModel.showMiddlePage()
        // Any id that is not on the shown page throws.
        viewModel.findFrame("not-on-this-page")
    }
}
