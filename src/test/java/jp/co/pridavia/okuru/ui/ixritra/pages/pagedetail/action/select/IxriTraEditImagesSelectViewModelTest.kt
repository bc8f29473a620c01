/*
 * Checks the image select view model of a book page, which GetEditImageSelectData feeds from
 * Album, an in-memory PhotoItemRepository that records every query it gets. Before each test,
 * signIn stores credentials. viewModel() then builds the use case and view model, keeps their
 * LiveData observed and drains the main looper, so the first load has finished when a test starts.
 * Tests find photo rows by id through row(), toggle or page through them, and assert on rows,
 * counts, scroll position, selection and errors. The book's middle page already holds photos 1 to
 * 10, and those count toward the page's limit.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.data.repository.OkuruApi
import app.data.repository3.PhotoItemPager
import app.databinding.ActivityIxriTraEditImageSelectBinding
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import app.data.repository3.PhotoItemRepository
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import app.ixritra.edit.select.observers.IxriTraEditSelectRow
import app.ixritra.pagedetail.usecase.GetEditImageSelectData
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImagesSelectViewModel.SelectMode
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.util.Calendar

/**
 * Replacing and adding photos on a page of the photo book: the photo list of the page detail's
 * image select screen, through GetEditImageSelectData.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraEditImagesSelectViewModelTest {

    /** The album: the first listing, the page before a cursor, and the photos the book holds. */
    private class Album(private val first: PhotoItemPager, private val before: PhotoItemPager? = null) : PhotoItemRepository {
        /**
         * Each query is logged in call order with the arguments that matter, so a test can check
         * family id, order and cursor. It stays empty when the use case asks nothing.
         */
        val asked = mutableListOf<String>()
        /**
         * Both pages together, read again on every access, so selected items can be found on
         * either page. With no second page, orEmpty leaves just the first.
         */
        private val all get() = first.photoItems + before?.photoItems.orEmpty()
        /**
         * Returns the second pager whatever the arguments are, so a test controls paging only
         * through the constructor.
         */
        override suspend fun fetchJalnevelPhotoItemsMore(remote: Boolean, familyId: Int, isDesc: Boolean, sinceId: Long, albumId: String): PhotoItemPager? {
            asked += "more family=$familyId desc=$isDesc since=$sinceId"
            return before
        }
        /**
         * Returns the first listing for any album id. Only the family id is logged.
         */
        override suspend fun findAllByAlbumInfo(remote: Boolean, familyId: Int, albumId: String): PhotoItemPager? {
            asked += "album family=$familyId"
            return first
        }
        /**
         * Selected items are matched to photos by path against PhotoItem.data. Items with no match
         * are dropped, and the result keeps the order of selectedItems.
         */
        override suspend fun findAllBySelectedItems(selectedItems: List<SelectedItem>) =
            selectedItems.mapNotNull { item -> all.firstOrNull { it.data == item.path } }
        override suspend fun fetchFamily(remote: Boolean, familyId: Int): JalnevelFamilies? = null
    }

    /**
     * The path /p<id>.jpg matches the frame paths in book, which is how the page's own photos are
     * recognised. Every photo is taken at noon, so only the day decides its section.
     */
    private fun photo(id: Long, day: Int) = PhotoItem(
        id = id, data = "/p$id.jpg",
        dateTaken = Calendar.getInstance().apply { set(2021, Calendar.JANUARY, day, 12, 0, 0) }.timeInMillis,
    )

    /**
     * Photos 1 to 7 fall on day 1 and photos 8 to 14 on day 2. That makes two sections, and with
     * their headers 16 rows.
     */
    private val album = (1L..14L).map { photo(it, if (it <= 7) 1 else 2) }

    /** A book whose first middle page holds photos 1 to 10. */
    private val book = book(
        page("cover", 0, 0, frame(1, "/p1.jpg")),
        page("middle", 1, 0, *(1..10).map { frame(it, "/p$it.jpg") }.toTypedArray()),
    )
    /**
     * Index 1 is the middle page with photos 1 to 10. The !! fails at once if the book has no such
     * page.
     */
    private val pageId get() = book.bookPage[1]!!.id

    @Before
    fun signIn() {
        // PreferenceHolder needs a context before any preference it backs is read or written.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        // Building the Retrofit proxy sends no request. It exists only so AuthManager can be
        // constructed.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(OkuruApi::class.java)
        // A reporter that ignores every call.
        val reporter = object : CrashReporter {
            override fun recordException(throwable: Throwable) {}
            override fun setUserId(identifier: String) {}
            override fun setCrashlyticsEnabled(enabled: Boolean) {}
        }
        // A stored token makes the use case see a signed-in user. The last test removes it again
        // to reach the signed-out path.
        AuthManager(RuntimeEnvironment.getApplication(), reporter, api).saveCredentials("token-1", "a@example.com")
    }

    /**
     * Dispatchers.Unconfined lets the use case run in the calling thread. 42 reaches the
     * repository as the family id, as the jalnevel test's log shows. The date string selects the
     * day the list opens at, which is row 8 in the first test.
     */
    private fun viewModel(repository: PhotoItemRepository, mode: SelectMode, jalnevel: Boolean = false): IxriTraEditImagesSelectViewModel {
        val useCase = GetEditImageSelectData(repository, payload(ProductType.pb_square_145x145_16, book), Dispatchers.Unconfined)
        val vm = IxriTraEditImagesSelectViewModel(useCase, pageId, jalnevel, 42, mode, "2021-01-02 00:00:00")
        // Each observer keeps its LiveData active, so its value is set when a test reads it.
        vm.listItems.observeForever { }
        vm.remainingCount.observeForever { }
        vm.selectedCount.observeForever { }
        // Runs everything posted to the main looper, so the initial load is finished before the
        // view model is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    /**
     * first throws NoSuchElementException when no photo row has this id.
     */
    private fun IxriTraEditImagesSelectViewModel.row(id: Long) =
        listItems.value!!.filterIsInstance<IxriTraEditSelectRow.Photo>().first { it.photo.id == id }

    @Test
    fun photosAreAddedToAPageUpToTwelveWithThePagesOwnPhotosCounted() {
        val vm = viewModel(Album(PhotoItemPager(album, hasNext = false, isDesc = false)), SelectMode.ADD_MULTI)

        val rows = vm.listItems.value!!
        // One header a day, then its photos; the photos already on the page are marked used.
        assertEquals(16, rows.size)
        assertEquals(2, rows.count { it is IxriTraEditSelectRow.Section })
        assertEquals((1L..10L).toList(), rows.filterIsInstance<IxriTraEditSelectRow.Photo>().filter { it.isUsed }.map { it.photo.id })
        // The list opens at the day of the page's photo date.
        assertEquals(8, vm.scrollPosition.value)
        // A page takes 12 photos and already holds 10, so 2 remain.
        assertEquals(2, vm.remainingCount.value)

        // Photo 11 sits at row 12. The returned range runs from its day's header at row 8 down to
        // that row. A refused choice returns null, as the next lines show.
        assertEquals(IntRange(8, 12), vm.toggleSelection(true, vm.row(11)))
        assertNotNull(vm.toggleSelection(true, vm.row(12)))
        // Ten on the page and two chosen: a third is refused with the limit message.
        assertNull(vm.toggleSelection(true, vm.row(13)))
        assertEquals("1ページに使える写真は12枚までです", vm.errorLiveData.value)
        // The refused photo 13 was not added.
        assertEquals(setOf(11L, 12L), vm.uiState.value!!.selectedItems.map { it.id }.toSet())

        // Dropping photo 11 leaves one chosen photo, so 12 − 10 − 1 = 1 remains.
        vm.toggleSelection(false, vm.row(11))
        assertEquals(1, vm.selectedCount.value)
        assertEquals(1, vm.remainingCount.value)
    }

    @Test
    fun photosChosenBeforeTheNextPageLoadsStayChosen() {
        // Two photos on a third day, handed out as the page after the first listing.
        val later = (15L..16L).map { photo(it, 3) }
        val vm = viewModel(Album(PhotoItemPager(album, hasNext = true, isDesc = false), PhotoItemPager(later, hasNext = false, isDesc = false)), SelectMode.ADD_MULTI)
        vm.toggleSelection(true, vm.row(11))
        vm.toggleSelection(true, vm.row(12))

        // Fetches the second pager and appends it. The idle lets the posted update land.
        vm.loadMore(isNext = true)
        shadowOf(Looper.getMainLooper()).idle()

        // The new photos follow the first listing in order.
        assertEquals((1L..16L).toList(), vm.listItems.value!!.filterIsInstance<IxriTraEditSelectRow.Photo>().map { it.photo.id })
        assertEquals(setOf(11L, 12L), vm.uiState.value!!.selectedItems.map { it.id }.toSet())
        // The selection survived the reload: 12 − 10 − 2 = 0 remain.
        assertEquals(0, vm.remainingCount.value)
    }

    @Test
    fun theAddScreensTitleTellsHowManyMorePhotosFit() {
        val vm = viewModel(Album(PhotoItemPager(album, hasNext = false, isDesc = false)), SelectMode.ADD_MULTI)
        // The layout's photo list is a fragment, so it is inflated in an activity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // The view model is bound to the real layout, so the title text comes from the binding
        // expressions.
        val binding = DataBindingUtil.inflate<ActivityIxriTraEditImageSelectBinding>(
            host.layoutInflater, R.layout.activity_photo_book_edit_image_select, null, false
        )
        binding.setViewModel(vm)
        // Applies the bound values at once rather than on the next frame.
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.titleView.visibility)
        // The 2 matches remainingCount in the first test.
        assertEquals("2 more photos can be added", binding.titleView.text.toString())
    }

    @Test
    fun replacingAPhotoKeepsOnlyTheLastChoice() {
        val vm = viewModel(Album(PhotoItemPager(album, hasNext = false, isDesc = false)), SelectMode.SELECT_SINGLE)

        // In SELECT_SINGLE mode a second choice replaces the first.
        vm.toggleSelection(true, vm.row(11))
        vm.toggleSelection(true, vm.row(13))

        assertEquals(listOf(13L), vm.uiState.value!!.selectedItems.map { it.id })
        // The row flags agree with uiState, so photo 11's row was cleared.
        assertEquals(listOf(13L), vm.listItems.value!!.filter { it.isSelected }.map { (it as IxriTraEditSelectRow.Photo).photo.id })
    }

    @Test
    fun theConnectedAppsEarlierPhotosAreLoadedAtOnceAndPutInFront() {
        // In the jalnevel case the first listing is of a later day.
        val later = (11L..14L).map { photo(it, 3) }
        // The page before the cursor comes newest first.
        val earlier = (4L downTo 1L).map { photo(it, 1) }
        // The second pager has isDesc true, the order in which the earlier page arrives.
        val repository = Album(PhotoItemPager(later, hasNext = true, isDesc = false), PhotoItemPager(earlier, hasNext = false, isDesc = true))
        // With jalnevel on, the earlier page is fetched during the first load, with no loadMore
        // call.
        val vm = viewModel(repository, SelectMode.ADD_MULTI, jalnevel = true)

        // The cursor 11 is the id of the first photo in the first listing, and the earlier page is
        // asked for in descending order.
        assertEquals(listOf("album family=42", "more family=42 desc=true since=11"), repository.asked)
        val photos = vm.listItems.value!!.filterIsInstance<IxriTraEditSelectRow.Photo>().map { it.photo.id }
        // The descending page is reversed to ascending and placed in front of the first listing.
        assertEquals(listOf(1L, 2L, 3L, 4L, 11L, 12L, 13L, 14L), photos)
        // The rows put in front: a header and four photos.
        assertEquals(Pair(0, 5), vm.selectionRange.value)
        // Loading ends after both fetches.
        assertEquals(false, vm.loadingLiveData.value)
    }

    @Test
    fun withoutASignedInUserNothingIsListedAndTheErrorIsShown() {
        // commit writes synchronously, so the token is gone before the view model loads.
        AuthManager.sharedPrefs!!.edit().remove("tokenKey").commit()
        val repository = Album(PhotoItemPager(album, hasNext = false, isDesc = false))
        val vm = viewModel(repository, SelectMode.ADD_MULTI)

        // The load fails with an IllegalStateException, reported through errorMessage.
        assertTrue(vm.errorMessage.value is IllegalStateException)
        assertNull(vm.uiState.value)
        // The use case stops before it queries the repository at all.
        assertEquals(emptyList<String>(), repository.asked)
        assertEquals(false, vm.loadingLiveData.value)
    }
}
