/*
 * Exercises the theme list view model against a local shop server for the family album API, with a
 * new server and view model for each test. One test runs the Rx chain that turns the family's
 * albums into grouped rows and recommended event themes. Others drive the period search through
 * the data-bound date row and check the photo count bounds. They also check what a count that is
 * within or over the bounds does to the chosen range. The last test checks the adapter's row types
 * and that a repeated tap on a theme is dropped.
 */
package app.ixritra.theme

import android.app.Application
import android.os.Looper
import android.util.Range
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import app.databinding.IxriTraDateRangeBinding
import app.glide.options.AlbumListBuilder
import app.glide.options.JalnevelRepository
import app.glide.options.JalnevelRepository.MediaCountStatus
import app.ixritra.images.gallery.TargetImages
import app.ixritra.theme.list.recommend.FolderItemMapper
import app.ixritra.theme.list.recommend.FolderListMapper
import app.ixritra.theme.list.recommend.GroupAccumulator
import app.ixritra.theme.list.recommend.ItemGroup
import app.ixritra.theme.list.recommend.ItemToGroupMapper
import app.ixritra.theme.list.recommend.LoadingEndAction2
import app.ixritra.theme.list.recommend.LoadingStartConsumer2
import app.ixritra.theme.list.recommend.ManualRangeHandler
import app.ixritra.theme.list.recommend.PhotoCountValidator
import app.ixritra.theme.list.recommend.RecommendEventMapper
import app.ixritra.theme.list.recommend.RecommendLoadFunction
import app.ixritra.theme.list.recommend.ThemeItemClickListener
import app.ixritra.theme.list.recommend.ThemeListAdapter
import app.ixritra.theme.list.recommend.ThemeListConsumer
import app.ixritra.theme.list.recommend.ThemeListItem
import app.ixritra.theme.list.recommend.ValidationResultConsumer
import app.jalnevel.ApiClientFactory
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.standin.ShopServer
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Date

/** The photo book's theme list (job 27): the family's rows, the period search and the taps on a theme. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IxriTraThemeListTest {

    private lateinit var viewModel: IxriTraThemeListViewModel

    @Before
    fun start() {
        // The server is reset before it starts, so each test begins from the same state.
        ShopServer.reset()
        ShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The preference holder needs the application context before the repository or view model
        // read any stored value.
        PreferenceHolder.setContext(app)
        val repository = JalnevelRepository(app, ApiClientFactory(app).createJalnevelApi())
        // The view model is built around folder bucket 1, which the first test later expects as
        // the current folder.
        viewModel = IxriTraThemeListViewModel(app, repository, FolderItem(bucketId = "1"))
    }

    @After
    fun stop() {
        ShopServer.stop()
    }

    /** Runs the main looper until the condition holds; the Jalnevel calls answer on io threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls for at most ten seconds, idling the main looper between short sleeps so that
        // posted values get delivered. The final assertTrue fails the test on time-out.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * Counts every delivery to the observer, including a value already held when it attaches, and
     * returns a reader for the running count.
     */
    private fun <T> LiveData<T>.count(): () -> Int {
        var n = 0
        observeForever { n++ }
        return { n }
    }

    @Test
    fun theFamilyAlbumsBecomeDateRowsAndItsEventsRecommendedThemes() {
        val model = viewModel
        // RecommendLoadFunction and GroupAccumulator both get this same list.
        val themes = ArrayList<ItemGroup<*>>()
        // the chain of IxriTraThemeActivity.onStoragePermissionGranted, from the families on
        model.imageModule.loadFamilies()
            .flatMap(AlbumListBuilder(model.imageModule, model.folderItem.bucketId))
            .map { albums -> albums.take(1) }
            .subscribeOn(Schedulers.io())
            .flatMapObservable(FolderListMapper)
            .map(FolderItemMapper<FolderItem, ThemeListItem<FolderItem>>(model))
            .flatMapSingle(ItemToGroupMapper)
            .flatMapSingle(RecommendLoadFunction<ItemGroup<*>, Single<ItemGroup<*>>>(model, themes))
            .flatMapSingle(GroupAccumulator<ItemGroup<*>, Single<List<ItemGroup<*>>>>(themes))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LoadingStartConsumer2(model))
            .doFinally(LoadingEndAction2(model))
            .subscribe(ThemeListConsumer(model), { throw it })
        // The loading flag is set when the chain is subscribed, before any io work answers, so it
        // reads true right away.
        assertEquals(true, model.loadingLiveData.value)

        // The flag is lowered in doFinally, once the chain ends.
        waitFor { model.loadingLiveData.value == false }
        // the list comes by postValue, a message of its own, posted before the loading flag is lowered
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { model.items.value != null }
        val groups = model.items.value!!
        assertTrue(groups.isNotEmpty())
        // a date group with one album row each, and the family's recommended events as themes with their photos
        assertTrue(groups.filter { it.viewType == 6 }.all { it.items.size == 1 })
        // Only the first group of type 7 is read. Each of its items carries a TargetImages whose
        // folder name and photo count are compared.
        val events = groups.first { it.viewType == 7 }.items.map { it.item as TargetImages }
        assertEquals(listOf("Golden Week 2020" to 6, "Spring and summer 2020" to 24), events.map { it.folder!!.bucketDisplayName to it.photos.size })
        // The first group's single row, of type 13, holds the folder with bucket id 1, and the
        // current folder was set to that folder.
        val row = groups.first().items.single()
        assertEquals(13, row.viewType)
        assertEquals("1", (row.item as FolderItem).bucketId)
        assertEquals("1", model.currentFolder.bucketId)
    }

    @Test
    fun searchingAPeriodWithTooFewPhotosAsksForALongerOne() {
        // The date row is inflated with no parent and wrapped in the binding class directly, so
        // its click handling comes from the binding.
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.photo_book_theme_list_date_child_item, null)
        val binding = IxriTraDateRangeBinding(null, root)
        binding.setViewModel(viewModel)
        viewModel.currentFolder = FolderItem(bucketId = "1")
        // Both counters attach before any click.
        val tooFew = viewModel.toastEvent.count()
        val notSelected = viewModel.dateNotSelected.count()
        // Pending bindings run now, so the view model's handler is wired to themeImage before
        // performClick.
        binding.executePendingBindings()

        // only one date chosen: the search asks for both
        viewModel.fromDate = Date(1_700_000_000_000)
        binding.themeImage.performClick()
        // With toDate still unset, the click raises dateNotSelected once.
        assertEquals(1, notSelected())

        viewModel.toDate = Date(1_710_000_000_000)
        // With both dates set, the click sends a count request to the server. Its answer comes
        // back on another thread, hence the wait that follows.
        binding.themeImage.performClick()
        // the stand-in's family holds no photos in that period (its photos are older), fewer than a book needs
        waitFor { tooFew() == 1 }
        // After the answer, loading is off and no range was chosen.
        assertEquals(false, viewModel.loadingLiveData.value)
        assertEquals(null, viewModel.selectedRange.value)
    }

    @Test
    fun aPeriodsPhotoCountMustLieWithinTheBooksBoundsBeforeItIsChosen() {
        val book = IxriTra()
        // Runs the validator for one count against a default book and blocks until the status
        // arrives.
        fun status(count: Int) = PhotoCountValidator<Int, Single<MediaCountStatus>>(book).apply(count).blockingGet()
        // Both bounds are inclusive. One below the required count is not enough, the limit itself
        // is still within, and one above the limit is over.
        assertEquals(MediaCountStatus.CountNotEnough, status(book.requiredMediaCountWithinPeriod - 1))
        assertEquals(MediaCountStatus.CountWithin, status(book.requiredMediaCountWithinPeriod))
        assertEquals(MediaCountStatus.CountWithin, status(book.limitMediaCountWithinPeriod))
        assertEquals(MediaCountStatus.CountOver, status(book.limitMediaCountWithinPeriod + 1))

        // closeEvent counts the responses to a count that is over the limit.
        val tooMany = viewModel.closeEvent.count()
        val first = Date(1_600_000_000_000)
        val last = Date(1_650_000_000_000)
        viewModel.currentFolder = FolderItem(bucketId = "1", firstTookAt = first, lastTookAt = last)
        val period = Range(Date(1_610_000_000_000), Date(1_620_000_000_000))
        // The consumer is given the period it applies when the status allows a choice.
        val consumer = ValidationResultConsumer<MediaCountStatus>(viewModel, ManualRangeHandler(viewModel), period)
        // An over count fires closeEvent once and leaves no range chosen.
        consumer.accept(MediaCountStatus.CountOver)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tooMany())
        assertEquals(null, viewModel.selectedRange.value)

        // A within count sets the range at once, without idling. The period bounds go into
        // targetInfo as a manual range, while the range's beginDate and endDate are the folder's
        // first and last photo times.
        consumer.accept(MediaCountStatus.CountWithin)
        val chosen = viewModel.selectedRange.value!!
        assertEquals(TargetImages.TargetType.Manual, chosen.targetInfo.type)
        assertEquals(period.lower, chosen.targetInfo.beginDate)
        assertEquals(period.upper, chosen.targetInfo.endDate)
        assertEquals(first.time, chosen.beginDate)
        assertEquals(last.time, chosen.endDate)
    }

    @Test
    fun rowsTakeTheirGroupsTypesAndARepeatedTapOnAThemeIsDropped() {
        val folder = FolderItem(bucketId = "1", firstTookAt = Date(1_600_000_000_000), lastTookAt = Date(1_650_000_000_000))
        viewModel.currentFolder = folder
        // A theme row of type 14 that holds an event TargetImages for the same folder.
        val event = ThemeListItem(14, TargetImages(TargetImages.TargetType.Event, folder))
        event.itemClickListener = ThemeItemClickListener(RecommendEventMapper<List<Any>, List<Any>>(viewModel, "1"))
        val adapter = ThemeListAdapter(RuntimeEnvironment.getApplication(), viewModel, listOf(
            ItemGroup(6, "", listOf(ThemeListItem(13, folder))),
            ItemGroup(7, "Recommended", listOf(event))))
        // the screen opens both groups
        adapter.groups.forEach { adapter.toggleGroup(it) }
        // Opened groups list each header followed by its rows, so the view types run 6, 13, 7, 14.
        assertEquals(listOf(6, 13, 7, 14), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })

        val picked = viewModel.pendingRange.count()
        // Two taps in a row. After the looper is run half a second forward, only one of them has
        // reached pendingRange.
        event.itemClickListener!!.onItemClick(event)
        event.itemClickListener!!.onItemClick(event)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, picked())
        // The chosen range begins at the folder's first photo time, and busy is released once the
        // tap has been handled.
        assertEquals(folder.firstTookAt!!.time, viewModel.pendingRange.value!!.beginDate)
        assertFalse(viewModel.busy.get())
    }
}
