/*
 * Tests IxriTraPageEditViewModel with its real use cases and a real OrderRepository and
 * OrderService, whose Retrofit clients talk to the local ShopServer. Book saving, connectivity,
 * layouts, uploads, message cards and crash reporting come from small fakes declared in the class.
 * start() resets and starts the server, builds both API clients and sets the user role to 0 before
 * each test, and stop() shuts the server down afterwards. viewModel() assembles a fresh payload
 * over the shared book on every call. Results are read through observeForever on the view model's
 * LiveData, and the main looper is idled after each action so the posted work has run.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages

import android.app.Application
import android.graphics.RectF
import android.os.Looper
import android.util.Size
import app.analytics.CrashReporter
import app.common.event.AuthManager
import app.data.order.OrderRepository
import app.data.repository.OkuruApi
import app.data.repository3.IxriTraLayoutSource
import app.data.repository3.MessageCardRepository
import app.data.repository3.Result
import app.di.UserPreferences
import com.marcinmoskala.kotlinpreferences.PreferenceHolder
import app.image.format.BookRepository
import app.ixritra.IxriTraBooks
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import app.ixritra.pageedit.PageSlotKind
import app.ixritra.pages.usecase.GiftOrderContext
import app.ixritra.pages.usecase.GiftOrderRequest
import app.ixritra.pages.usecase.IxriTraSource
import app.ixritra.pages.usecase.LayoutRequestContext
import app.ixritra.pages.usecase.MergedIxriTraUseCase
import app.ixritra.pages.usecase.PageEditListResult
import app.ixritra.pages.usecase.SaveIxriTraResult
import app.jalnevel.JalnevelApi
import app.log.MessageException
import app.log.OrderDraft
import app.log.OrderService
import app.log.PayloadSource
import app.log.PayloadUploader
import app.log.RegisterProductResult
import app.log.RequestResult
import app.marker.empty.IxriTraPageSpecs
import app.network.ConnectivityChecker
import app.order.payload.EditPayload
import com.google.gson.Gson
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts.IxriTraPageLayout.Layout
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The page list of the photo book editor: the saved book's pages, saving it, and starting the
 * order, through the view model and its use cases against the shop's server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraPageEditViewModelTest {

    /**
     * Both are built in start(), which runs before any test calls viewModel().
     */
    private lateinit var api: OkuruApi
    private lateinit var jalnevel: JalnevelApi

    /**
     * An order draft with fixed answers: quantity 7, no page limit or message card, and a
     * printSettings that throws on any read.
     */
    private class Draft : OrderDraft {
        override var pageNumber: Int? = null
        override val quantity: Int get() = 7
        override val pageLimit: Int? get() = null
        override val productType: ProductType get() = ProductType.pb_square_145x145_16
        override val messageCard: MessageCard? get() = null
        override val printSettings: EditPayload get() = throw UnsupportedOperationException()
        override fun clear() {}
    }

    /** The book saving of the photo book API: records the checks and saves, or fails the check. */
    private class Books(var failCheck: Throwable? = null) : BookRepository by IxriTraBooks.Details() {
        /**
         * Every productId passed to checkStatus, recorded before a configured failure is thrown.
         */
        val checked = mutableListOf<Int>()
        /**
         * Every productId passed to saveGift.
         */
        val saved = mutableListOf<Int>()
        override suspend fun checkStatus(productId: Int): BoolResult? {
            checked += productId
            // When failCheck is set, each check throws it after being recorded, so a test can both
            // count checks and receive the error.
            failCheck?.let { throw it }
            return BoolResult(true)
        }
        override suspend fun saveGift(productId: Int, gift: Gift) {
            saved += productId
            // The saved gift takes the product id as its variantId.
            gift.variantId = productId
        }
    }

    /**
     * connected is mutable so a test can change the answer between calls.
     */
    private class Wifi(var connected: Boolean) : ConnectivityChecker {
        override fun isConnected() = connected
    }

    /** The layouts of the saved pages, one mask per frame id. */
    private class Layouts : IxriTraLayoutSource {
        /**
         * Only lookups by id are used; the other two throw if called.
         */
        override suspend fun getOpticalLayouts(useCache: Boolean, pageSpecs: IxriTraPageSpecs) = error("not used")
        override suspend fun searchLayoutsByPageType(productId: Int, pageType: String, photoCount: Int) = error("not used")
        /**
         * Each requested id n gives n / 10 masks (integer division), numbered from 1, the k-th
         * with the values 0, k - 1, 1, 1; for example, id 20 gives two masks, the second with 0,
         * 1, 1, 1.
         */
        override suspend fun searchLayoutsByIds(productId: Int, pageLayoutIds: List<Int>) = IxriTraPageLayouts(
            pageLayoutIds.map { id ->
                val masks = (1..id / 10).map { Layout.IxriTraPageMask(Layout.IxriTraPageMask.Mask(it, 0, null, "square", 0f, it - 1f, 1f, 1f)) }
                IxriTraPageLayouts.IxriTraPageLayout(Layout(id, "page", null, null, masks, null))
            }
        )
        override fun clearLayouts() {}
    }

    /**
     * Both upload members throw if called.
     */
    private val noUploads = object : PayloadUploader {
        override suspend fun fetchResult(id: Int, source: PayloadSource): RegisterProductResult? = error("not used")
        override suspend fun uploadFiles(dispatcher: ExecutorCoroutineDispatcher, source: PayloadSource,
                                         onResult: suspend (RequestResult) -> Unit): MessageException? = error("not used")
    }

    private val noCards = object : MessageCardRepository {
        override suspend fun uploadMessageCard(tributeId: Int, messageCard: MessageCard, cardSize: Size): Result<IdResult> = error("not used")
    }

    /**
     * Discards everything reported to it.
     */
    private val reporter = object : CrashReporter {
        override fun recordException(throwable: Throwable) {}
        override fun setUserId(identifier: String) {}
        override fun setCrashlyticsEnabled(enabled: Boolean) {}
    }

    /**
     * A client for the given API interface with RxJava2 call adapters and Gson conversion;
     * Retrofit requires the base URL to end with a slash.
     */
    private fun <T> retrofit(base: String, type: Class<T>): T = Retrofit.Builder().baseUrl(base)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build().create(type)

    @Before
    fun start() {
        // Reset and started anew for every test; the returned URL is the base of both clients.
        ShopServer.reset()
        val url = ShopServer.start()
        api = retrofit(url, OkuruApi::class.java)
        jalnevel = retrofit(url, JalnevelApi::class.java)
        // PreferenceHolder needs the application context before UserPreferences is read or
        // written.
        PreferenceHolder.setContext(RuntimeEnvironment.getApplication())
        // Role 0 is the starting role of each test; the order tests change it to 1 or 2.
        UserPreferences.userRole = 0
    }

    @After
    fun stop() {
        ShopServer.stop()
    }

    /**
     * Shared by all view models of a test: a cover with one frame, a middle page with two, and an
     * end page with none.
     */
    private val book: IxriTra = book(
        page("cover", 0, 10, frame(1, "/a.jpg")),
        page("middle", 1, 20, frame(1, "/b.jpg"), frame(2, "/c.jpg")),
        page("end", 2, 30),
    )

    /**
     * Each call builds its own payload, order draft, repository and service around the same book,
     * with books and wifi given by the test.
     */
    private fun viewModel(books: Books, wifi: Wifi = Wifi(true)): IxriTraPageEditViewModel {
        val app = RuntimeEnvironment.getApplication()
        val payload = payload(ProductType.pb_square_145x145_16, book)
        val orderRepository = OrderRepository({ false }, api, jalnevel, Draft())
        val orderService = OrderService(orderRepository, noUploads, PayloadSource(app, Draft()), noCards)
        // Not opened from the route without a saved layout, and without edit params.
        return IxriTraPageEditViewModel(
            fromNoSavedLayoutRoute = false,
            editParams = null,
            generateIxriTraOrder = GiftOrderContext(books, orderRepository, payload, orderService, Dispatchers.Unconfined),
            wifiChecker = wifi,
            authenticationManager = AuthManager(app, reporter, api),
            initializeLayout = LayoutRequestContext(payload, Layouts(), IxriTraBooks.mediaStore()),
            getPageEditListItem = MergedIxriTraUseCase(payload, Layouts(), Dispatchers.Unconfined),
            checkIxriTraCondition = IxriTraSource(app, payload),
            saveIxriTra = GiftOrderRequest(payload, books, orderRepository, Dispatchers.Unconfined),
        )
    }

    /**
     * Runs everything pending on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theSavedBooksPagesAreListedWithTheirLayoutsFrames() {
        val vm = viewModel(Books())
        var list: PageEditListResult? = null
        vm.results.pageEditListItemResult.observeForever { list = it }
        // Idling runs the initial page list load.
        idle()

        val items = (list as PageEditListResult.Success).pageEditListItems
        // Four slots: the book's three pages, with an Add slot placed between the middle page and
        // the end page.
        assertEquals(listOf(PageSlotKind.Cover, PageSlotKind.Middle, PageSlotKind.Add, PageSlotKind.End), items.map { it.contentType })
        // Identity check: the item holds the book's own BookPage, not a copy.
        assertSame(book.bookPage[1], items[1].bookPage)
        // RectF(0, 1, 1, 2) matches the values 0, 1, 1, 1 of the second mask that Layouts builds
        // for id 20.
        assertEquals(RectF(0f, 1f, 1f, 2f), book.bookPage[1]!!.photos[1]!!.rect)
    }

    @Test
    fun savingStoresTheBookUnderANewVariantAndHandsBackTheDestination() {
        val books = Books()
        val vm = viewModel(books)
        var saved: SaveIxriTraResult? = null
        vm.results.saveIxriTraResult.observeForever { saved = it }

        // Setting a destination is what starts the save.
        vm.saveRequest.value = GiftOrderRequest.NextDestination.Home
        idle()

        assertEquals(SaveIxriTraResult.Success(GiftOrderRequest.NextDestination.Home), saved)
        // One save, made under the same product id that was checked.
        assertEquals(1, books.saved.size)
        assertEquals(books.checked, books.saved)
    }

    @Test
    fun aFailedSaveReachesTheSharedErrorStream() {
        val failure = IllegalStateException("status")
        val vm = viewModel(Books(failCheck = failure))
        var error: Throwable? = null
        vm.results.error.observeForever { error = it }
        // Lets the initial load finish before the save is requested.
        idle()

        vm.saveRequest.value = GiftOrderRequest.NextDestination.Confirm
        idle()

        // The very throwable that checkStatus threw arrives on results.error.
        assertSame(failure, error)
    }

    @Test
    fun theOrderIsStartedOnlyForAMemberWithAConnection() {
        // Thrown from the status check, so seeing it on results.error shows that the order was
        // started, and it also ends the order there.
        val stop = IllegalStateException("order started")
        val books = Books(failCheck = stop)
        val wifi = Wifi(false)
        val vm = viewModel(books, wifi)
        var error: Throwable? = null
        vm.results.error.observeForever { error = it }
        var unavailable = 0
        vm.wifiUnavailable.observeForever { unavailable++ }
        idle()

        // A guest is sent to sign up instead.
        UserPreferences.userRole = 1
        // As a guest, the call raises wifiUnavailable once.
        vm.checkWifiAndProceed()
        idle()
        assertEquals(1, unavailable)

        // A member without a connection gets no order.
        UserPreferences.userRole = 2
        vm.checkWifiAndProceed()
        idle()
        // No status check ran, so no order started, and no error was posted.
        assertEquals(emptyList<Int>(), books.checked)
        assertNull(error)

        wifi.connected = true
        vm.checkWifiAndProceed()
        idle()
        // With a connection the order starts: one check runs, its error arrives, and
        // wifiUnavailable is not raised again.
        assertEquals(1, books.checked.size)
        assertSame(stop, error)
        assertEquals(1, unavailable)
    }

    @Test
    fun aMemberWhoGoesOnWithoutWifiStillStartsTheOrder() {
        val stop = IllegalStateException("order started")
        val books = Books(failCheck = stop)
        val vm = viewModel(books, Wifi(false))
        var error: Throwable? = null
        vm.results.error.observeForever { error = it }
        val checks = mutableListOf<Boolean>()
        // Records each connectivity answer the view model posts.
        vm.wifiConnected.observeForever { checks += it }
        idle()

        // Without a connection the screen is told, and no order starts yet.
        UserPreferences.userRole = 2
        vm.checkWifiAndProceed()
        idle()
        // Exactly one false was posted, and no check ran.
        assertEquals(listOf(false), checks)
        assertEquals(emptyList<Int>(), books.checked)

        // "Continue" in the screen's question starts it over the current connection.
        vm.generateOrder()
        idle()
        // generateOrder skips the connection test: the check runs once and its error arrives on
        // results.error.
        assertEquals(1, books.checked.size)
        assertSame(stop, error)
    }

    @Test
    fun theScreensNextButtonAsksForTheCheckAndThePreviewSavesTowardTheConfirmation() {
        val vm = viewModel(Books())
        // Inflated without a parent so the binding can be tested without an activity.
        val root = android.view.LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(jp.co.pridavia.okuru.R.layout.content_photo_book_page_edit, null, false)
        // The binding class is built directly on the inflated root with the default binding
        // component.
        val binding = app.databinding.IxriTraPageEditBinding2(androidx.databinding.DataBindingUtil.getDefaultComponent(), root)
        binding.setViewModel(vm)
        // Runs the binding expressions now so the button text and click handlers are set.
        binding.executePendingBindings()
        var checks = 0
        // Counts every check request, including the one made by the click below.
        vm.checkConditionRequest.observeForever { checks++ }
        idle()

        // A book without a message card goes on with "Next"; a TalreTix book with the message card.
        assertEquals("Next", binding.nextButton.text.toString())
        binding.nextButton.performClick()
        // One click on Next asks for exactly one check.
        assertEquals(1, checks)
        binding.previewImage.performClick()
        // A click on the preview sets the save destination to Confirm.
        assertEquals(GiftOrderRequest.NextDestination.Confirm, vm.saveRequest.value)

        binding.setHasImage(true)
        binding.executePendingBindings()
        // Once an image is present, the button reads Message card.
        assertEquals("Message card", binding.nextButton.text.toString())
    }
}
