/*
 * Builds IxriTraImagesViewModel directly over ShopServer, a fake MediaStore provider and the
 * family album client. It checks how photos load and are grouped under day headers, how they are
 * checked against the book's page limits, and how they are written into the Edit payload. setUp
 * makes RxJava's io and main schedulers run inline, registers a Koin Edit scope that hands out the
 * test's own editPayload, and fills the fake provider with fifteen camera photos; tearDown undoes
 * each of these. Tests call load, which reloads and idles the main looper, and check, which marks
 * items selected and collects what each selection returned.
 */
package jp.co.pridavia.okuru.ui.ixritra.images

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.ixritra.images.gallery.ImageItem
import app.ixritra.images.gallery.PhotoGalleryAdapter
import android.util.Range
import app.analytics.CrashReporter
import app.common.event.AppContextHolder
import app.common.event.UsedPhotoStore
import app.databinding.IxriTraImagesBinding4
import app.data.repository.OkuruApi
import app.data.repository.jalnevel.JalnevelMediaFileRepositoryImpl
import app.data.repository3.IxriTraLayoutRepositoryImpl
import app.glide.options.JalnevelRepository
import app.ixritra.images.gallery.AlbumInfo
import app.ixritra.images.gallery.TargetImages
import app.jalnevel.ApiClientFactory
import app.jalnevel.JalnevelApi
import app.media.picker.FolderKind
import app.media.picker.MediaStoreRepository
import app.media.picker.MediaStoreRepositoryTest
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import com.google.gson.Gson
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.realm.RealmList
import jp.co.pridavia.okuru.data.api.response.Child
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesSortableMediaResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaFiles
import jp.co.pridavia.okuru.data.api.response.JalnevelMediaSignature
import java.lang.reflect.Proxy
import java.util.GregorianCalendar
import kotlinx.coroutines.runBlocking
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

/**
 * Job 28 (select the images for a photo book): the album's photos come grouped by day, the user
 * checks them within the book's limits, and the choice goes into the book being edited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraImagesViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This reporter ignores every call, so errors recorded by the repositories go nowhere during
     * the tests.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }
    /**
     * This is the same object the Koin Edit scope returns, so tests can read what the view model
     * wrote into the book being edited.
     */
    private val editPayload = EditPayload.GiftEditPayload()
    /**
     * setUp assigns this field. The family album test replaces it with a proxy before it builds
     * its view model.
     */
    private lateinit var jalnevel: JalnevelApi
    private lateinit var api: OkuruApi

    /**
     * Creates a Retrofit client for the given interface with RxJava2 call adapters and Gson
     * conversion; no interceptor or auth header is added.
     */
    private fun <T> retrofit(base: String, type: Class<T>): T = Retrofit.Builder().baseUrl(base)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build().create(type)

    @Before
    fun setUp() {
        // Trampoline schedulers run io and main-thread work on the calling thread, so a reload
        // finishes before the next assertion. tearDown resets them for other tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        AppContextHolder.appContext = null
        PreferenceHolder.setContext(context)
        val url = ShopServer.start()
        jalnevel = ApiClientFactory(context).createJalnevelApi()
        api = retrofit(url, OkuruApi::class.java)
        // Only the Edit scope is registered, and it always returns editPayload, so updatePayload
        // and selectImages write into the object the tests inspect.
        startKoin { modules(module { scope(named(PayloadMode.Edit)) { scoped<EditPayload> { editPayload } } }) }
        // Fifteen photos of the camera folder, taken over two days.
        Robolectric.setupContentProvider(MediaStoreRepositoryTest.FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        // The provider's rows are shared static state, so they are cleared first. Index 4 of each
        // row is set to a common base plus the id, with 86_400_000 ms added for ids 9 to 15. That
        // puts ids 1 to 8 on one day and 9 to 15 on the next: eight photos and seven photos.
        MediaStoreRepositoryTest.images.clear()
        (1..15L).forEach { id ->
            MediaStoreRepositoryTest.images += MediaStoreRepositoryTest.row("1", "Camera", id, "/sd/c$id.jpg")
                .also { it[4] = 1_600_000_000_000L + (if (id <= 8) 0L else 86_400_000L) + id }
        }
    }

    @After
    fun tearDown() {
        // Koin is stopped so the next test's startKoin does not find an already started context.
        stopKoin()
        ShopServer.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * The Select payload is built here rather than taken from Koin, so each test picks its own
     * page count for the single book.
     */
    private fun viewModel(target: TargetImages, pageCount: Int): IxriTraImagesViewModel {
        // The payload the Select scope gives a photo book (PhotoSelectFactory).
        val payload = SelectPayload.GiftSelectPayloadSimple(Gift(ixriTra = RealmList(IxriTra(pageCount = pageCount))))
            .apply { productType = ProductType.pb_square_145x145_16 }
        return IxriTraImagesViewModel(
            context, MediaStoreRepository(context, reporter, UsedPhotoStore(context)), JalnevelRepository(context, jalnevel),
            payload, jalnevel, AlbumInfo(target, false), target.dateRange,
            IxriTraLayoutRepositoryImpl(api), JalnevelMediaFileRepositoryImpl(jalnevel))
    }

    /**
     * The bucket "1" and name "Camera" match the values passed to each fake row in setUp.
     */
    private fun deviceFolder() = TargetImages(TargetImages.TargetType.Manual,
        FolderItem(bucketId = "1", bucketDisplayName = "Camera", type = FolderKind.General))

    private fun IxriTraImagesViewModel.load() {
        reloadImages(true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Headers are skipped, and the first count photos are marked selected and passed to
     * toggleSelection; the list holds each call's return value. A later call with a larger count
     * walks the same items from the start, so check(12) and then check(13) revisits the first
     * twelve before reaching the thirteenth.
     */
    private fun IxriTraImagesViewModel.check(count: Int): List<Boolean> =
        loadedImages.value!!.filter { it.isNotSection }.take(count).map { item ->
            item.selected.value = true
            toggleSelection(item)
        }

    @Test
    fun theCheckedPhotosOfTheAlbumBecomeTheBooksCandidates() {
        val model = viewModel(deviceFolder(), pageCount = 16)
        model.load()

        val items = model.loadedImages.value!!
        // One header a day, each followed by that day's photos.
        assertEquals(2, items.count { it.isSection })
        assertEquals(15, items.count { it.isNotSection })
        assertTrue(items.first().isSection)

        // A 16-page book wants 13 photos at least.
        model.check(12)
        model.updateDisplayedItems()
        // Twelve checked photos is one short of the minimum, so the flag is false. The thirteenth
        // check turns it true.
        assertEquals(false, model.hasEnoughPhotos.value)
        model.check(13)
        model.updateDisplayedItems()
        assertEquals(true, model.hasEnoughPhotos.value)
        assertEquals("13枚選択中", model.selectedCountText.value)

        // After a successful write, the book inside editPayload is the view model's own ixriTra
        // object. Its candidate asset paths equal the checked photos' data paths; both are sorted,
        // so order does not matter. The product type is copied across as well.
        assertTrue(model.updatePayload().blockingGet())
        val book = editPayload.gift!!.ixriTra.first()!!
        assertSame(model.ixriTra, book)
        assertEquals(model.selectedPhotos.map { it.data }.sorted(), book.backingCandidateAssets.map { it.path }.sorted())
        assertEquals(ProductType.pb_square_145x145_16, editPayload.productType)
    }

    @Test
    fun aPhotosCheckMarkShowsInTheGridAndATapChecksIt() {
        val model = viewModel(deviceFolder(), pageCount = 16)
        model.load()
        // The owner is held in RESUMED, so anything the adapter observes through it is active
        // while binding.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val grid = PhotoGalleryAdapter(context, owner)
        val tapped = mutableListOf<ImageItem>()
        grid.listener = object : ImageItem.SelectionListener {
            override fun onSelectionChanged(item: ImageItem, selected: Boolean) { tapped += item }
        }
        grid.setItems(model.loadedImages.value)
        // The cast requires view type 2 to produce a PhotoViewHolder. Position 1 is bound because
        // position 0 holds the first day header.
        val row = grid.onCreateViewHolder(FrameLayout(context), 2) as PhotoGalleryAdapter.PhotoViewHolder
        grid.onBindViewHolder(row, 1)

        assertEquals(View.VISIBLE, row.binding.thumbView.visibility)
        // One click on the thumbnail marks the photo selected in the model's list and reports that
        // same item to the listener exactly once.
        row.binding.thumbView.performClick()
        val photo = model.loadedImages.value!![1]
        assertEquals(true, photo.selected.value)
        assertEquals(listOf(photo), tapped)
    }

    @Test
    fun aPhotoPastTheBooksLimitIsRefusedAndUnchecked() {
        // A 2-page book takes 12 photos at most.
        val model = viewModel(deviceFolder(), pageCount = 2)
        model.load()

        val accepted = model.check(13)

        // The first twelve checks are accepted and the thirteenth is refused. The refused item's
        // flag is set back to false, and the alert text formatted with the limit 12 is left in
        // pendingStringData.
        assertEquals(List(12) { true } + false, accepted)
        assertEquals(12, model.selectedPhotos.size)
        assertEquals(false, model.loadedImages.value!!.filter { it.isNotSection }[12].selected.value)
        assertEquals(context.getString(jp.co.pridavia.okuru.R.string.photo_book_select_photo_over_select_photo_count_alert_title, 12),
            model.pendingStringData.value)
    }

    @Test
    fun aFamilyAlbumPeriodIsOptionalToPickFromAndKeptWhenTheNewOneHasTooFewPhotos() {
        // This is the original period; after the later change, selectedPeriod is expected to equal
        // this Range.
        val period = Range(Date(1_600_000_000_000L), Date(1_610_000_000_000L))
        val target = TargetImages(TargetImages.TargetType.Date, FolderItem(bucketId = "1", type = FolderKind.JalnevelParentAlbum),
            isJalnevel = true, beginDate = period.lower, endDate = period.upper)
        val model = viewModel(target, pageCount = 16)

        // Nothing needs picking from a family album's period, so the book is ready at once.
        assertEquals(true, model.selectionOptional.value)
        assertEquals(true, model.hasEnoughPhotos.value)
        model.load()
        // Loading yields an empty list, yet imagesReady is true, so an empty family album still
        // counts as loaded.
        assertEquals(emptyList<Any>(), model.loadedImages.value)
        assertEquals(true, model.imagesReady.value)

        // The stand-in's family album holds no photos, fewer than the book needs.
        model.changePeriod(Range(Date(1_620_000_000_000L), Date(1_630_000_000_000L)))
        shadowOf(Looper.getMainLooper()).idle()
        // The attempted period did not replace the first one, and the loading flag ends false
        // instead of staying on.
        assertEquals(period, model.selectedPeriod)
        assertFalse(model.loadingLiveData.value!!)
    }

    @Test
    fun theFilterSheetSwitchesAFamilyAlbumToItsFavouritesAndCloses() {
        val target = TargetImages(TargetImages.TargetType.Date, FolderItem(bucketId = "1", type = FolderKind.JalnevelParentAlbum),
            isJalnevel = true, beginDate = Date(1_600_000_000_000L), endDate = Date(1_610_000_000_000L))
        val model = viewModel(target, pageCount = 16)
        model.load()
        var dismissed = false
        model.dismissEvent.observeForever { dismissed = true }
        // The sheet's layout with the binding the app's mapper makes for it.
        val sheet = IxriTraImagesBinding4(null, LayoutInflater.from(context).inflate(jp.co.pridavia.okuru.R.layout.fragment_ixritra_images_filter, null, false))
        sheet.setViewModel(model)
        sheet.executePendingBindings()
        assertEquals(View.VISIBLE, sheet.badgeView.visibility)

        // Clicking the subtitle view chooses the favourites filter: the sheet is dismissed,
        // favoriteFilter turns on, and the favourites label is left in pendingStringData.
        sheet.subtitleView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dismissed)
        assertTrue(model.favoriteFilter)
        assertEquals(context.getString(jp.co.pridavia.okuru.R.string.photo_book_select_photo_filter_favorite), model.pendingStringData.value)
        // The view model is set again and the bindings flushed so the sheet shows the new filter:
        // the thumbnail becomes visible and the badge is hidden.
        sheet.setViewModel(model)
        sheet.executePendingBindings()
        assertEquals(View.VISIBLE, sheet.thumbnailView.visibility)
        assertEquals(View.GONE, sheet.badgeView.visibility)
    }

    @Test
    fun withTheAssistOnMovingOnStartsARecommendationForThePeriod() = runBlocking {
        val target = TargetImages(TargetImages.TargetType.Date, FolderItem(bucketId = "1", type = FolderKind.JalnevelParentAlbum),
            isJalnevel = true, beginDate = Date(1_600_000_000_000L), endDate = Date(1_610_000_000_000L))
        val model = viewModel(target, pageCount = 16)
        model.load()

        // selectImages posts an albumSelection pair of a non-empty job string and the view model's
        // own AlbumInfo, and leaves no message pending.
        model.selectImages()

        // The analysis gets the family album's job and the album; the book is the one being edited.
        val (job, album) = model.albumSelection.value!!
        assertTrue(job.isNotEmpty())
        assertSame(model.albumInfo, album)
        assertSame(model.ixriTra, editPayload.gift!!.ixriTra.first())
        assertEquals(null, model.pendingStringData.value)
    }

    @Test
    fun withTheAssistOnADeviceAlbumGoesOnWithItsCheckedPhotos() = runBlocking {
        val model = viewModel(deviceFolder(), pageCount = 16)
        model.load()
        model.check(14)
        model.updateDisplayedItems()
        // selectionOptional is switched on by hand, so a device folder takes the same assisted
        // path.
        model.selectionOptional.value = true

        model.selectImages()

        // No family to recommend from: the notice counts the checked photos, which the book holds.
        assertEquals(14, model.confirmDialog.value!!.size)
        assertEquals(null, model.albumSelection.value)
        assertEquals(model.selectedPhotos.map { it.data }.sorted(), editPayload.gift!!.ixriTra.first()!!.backingCandidateAssets.map { it.path }.sorted())
    }

    @Test
    fun aFamilyAlbumsPhotosComeByDayUnderAHeaderNamingTheChildrensEvents() {
        // The family album service, answering with three photos over two days; Hana was born on
        // the second day a year before.
        fun day(d: Int, hour: Int) = GregorianCalendar(2021, 4, d, hour, 0).time
        // Each medium uses one Date for every timestamp, so grouping by day depends only on the
        // value passed in.
        fun medium(id: Long, at: java.util.Date) = JalnevelMediaFiles(id, "u$id",
            JalnevelMediaSignature("u$id", 1, "http://127.0.0.1/m/u$id/{size}.{ext}", "jpg", "jpg", "jpg", "jpg", "jpg", at), at, 400, 300, at, at)
        // One family with one child, born on the second day one year earlier; that birth date is
        // what gives the second header an event.
        val family = JalnevelFamilies("1", "family", false, true, "", 3, null, null, 0, 0, null, null, null,
            listOf(Child(1, "Hana", null, GregorianCalendar(2020, 4, 2).time)))
        // The dynamic proxy answers only listFamilies and getSortableMedia; every other method
        // returns null.
        jalnevel = Proxy.newProxyInstance(JalnevelApi::class.java.classLoader, arrayOf(JalnevelApi::class.java)) { _, method, _ ->
            when (method.name) {
                "listFamilies" -> Single.just(JalnevelFamiliesResponse(listOf(family)))
                "getSortableMedia" -> Single.just(JalnevelFamiliesSortableMediaResponse(listOf(medium(1, day(1, 9)), medium(2, day(2, 9)), medium(3, day(2, 18)))))
                else -> null
            }
        } as JalnevelApi
        val target = TargetImages(TargetImages.TargetType.Date, FolderItem(bucketId = "1", type = FolderKind.JalnevelParentAlbum),
            isJalnevel = true, beginDate = day(1, 0), endDate = day(3, 0))
        val model = viewModel(target, pageCount = 16)

        model.load()

        val items = model.loadedImages.value!!
        // The list is a header, the first day's single photo, a header, and the second day's two
        // photos.
        assertEquals(listOf(true, false, true, false, false), items.map { it.isSection })
        assertEquals(listOf("2021年05月01日", "2021年05月02日"), items.filter { it.isSection }.map { it.photo.section })
        assertEquals("", items[0].photo.event)
        assertEquals("Hana: birthday no. 1", items[2].photo.event)
        // Each photo sits under its day's header, and all are picked, as the period is what counts.
        assertSame(items[2].photo, items[4].sectionPhoto)
        // The photos of a family period come back already selected, in the order the service
        // returned them.
        assertEquals(listOf(1L, 2L, 3L), model.selectedPhotos.map { it.id })
        // Fewer than a full page: there is no next page to ask for.
        assertEquals(null, model.paginationCursor)
    }
}
