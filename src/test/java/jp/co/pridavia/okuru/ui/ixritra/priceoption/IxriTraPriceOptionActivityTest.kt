/*
 * Runs the price option screen in Robolectric against a Koin module. open() starts Koin with a
 * PayloadMode.Select scope that provides one shared SelectPayload and a view model built over
 * Details. It then opens that scope, starts the activity and drains the main looper. Because the
 * use case and SelectedPayloadHolder resolve the same payload, the tests can read the written
 * choice straight from payload and book. tap() binds and clicks list rows through the adapter, and
 * stop() stops Koin after each test so the next open() can start it again.
 */
package jp.co.pridavia.okuru.ui.ixritra.priceoption

import android.app.Application
import android.os.Looper
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.event.AppContextHolder
import app.image.format.BookRepository
import app.ixritra.priceoption.usecase.GetIxriTraProductDetailParams
import app.ixritra.priceoption.usecase.SelectedPayloadHolder
import app.order.payload.PayloadMode
import app.order.payload.SelectPayload
import app.util.payloadScope
import io.realm.RealmList
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Job 34: the photo book's size and page count choice. The screen lists the sizes and page counts
 * the server offers, shows the price of the chosen pair and goes on to the photo selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class IxriTraPriceOptionActivityTest {

    /** The book repository as far as the screen asks it: the details of the books. */
    private class Details(private val answer: () -> IxriTraDetails) : BookRepository {
        /**
         * answer is called on every fetch and may throw, which the last test relies on.
         */
        override suspend fun fetchIxriTraDetails(ixriTra: IxriTra) = answer()
        /**
         * The other repository methods throw IllegalStateException if the screen ever calls them.
         */
        override suspend fun createOrder(type: Int, ixriTra: IxriTra) = error("not used")
        override suspend fun saveGift(productId: Int, gift: Gift) = error("not used")
        override suspend fun renderPage(dispatcher: ExecutorCoroutineDispatcher, bookPage: BookPage, block: suspend () -> Unit) = error("not used")
        override suspend fun generatePreview(productType: ProductType, size: Size, bookPage: BookPage) = error("not used")
        override suspend fun checkStatus(productId: Int) = error("not used")
    }

    /**
     * The book the screen writes the chosen size and page count into.
     */
    private val book = IxriTra()
    /**
     * The gift holds just this one book.
     */
    private val payload = SelectPayload.GiftSelectPayloadSimple(Gift(ixriTra = RealmList<IxriTra>().apply { add(book) }))

    /**
     * Two sizes: Square S with 16 and 24 pages, and Square M with 16 pages. The positional Page
     * values the tests check are page count, max photos, product id, slug, regular price, campaign
     * price and campaign text. The Square M page has both prices at 0.
     */
    private val offer = IxriTraDetails(
        listOf("https://img.example/top1.jpg", "https://img.example/top2.jpg"),
        listOf(
            IxriTraDetails.IxriTraDetail("145", "Square S", listOf("https://img.example/s.jpg"), listOf(
                IxriTraDetails.IxriTraDetail.Page("16", "16 pages", 40, 7, "pb_square_145x145_16", 3980, 2980, "Spring sale"),
                IxriTraDetails.IxriTraDetail.Page("24", "24 pages", 60, 8, "pb_square_145x145_24", 4980, 0, ""),
            )),
            IxriTraDetails.IxriTraDetail("185", "Square M", listOf("https://img.example/m.jpg"), listOf(
                IxriTraDetails.IxriTraDetail.Page("16", "16 pages", 40, 9, "pb_square_185x185_16", 0, 0, ""),
            )),
        )
    )

    /**
     * Each test may replace the details answer, for example with one that throws.
     */
    private fun open(details: () -> IxriTraDetails = { offer }): IxriTraPriceOptionActivity {
        // Set before the activity starts.
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                // The view model lives in the Select scope, so get() resolves the same payload for
                // the use case and the holder.
                scope(named(PayloadMode.Select)) {
                    scoped<SelectPayload> { payload }
                    viewModel {
                        IxriTraPriceOptionViewModel(
                            GetIxriTraProductDetailParams(get(), Details(details), Dispatchers.Unconfined),
                            SelectedPayloadHolder(get())
                        )
                    }
                }
            })
        }
        // The product selection opens the Select scope before it starts the screen.
        GlobalContext.get().payloadScope(PayloadMode.Select)
        // setup() drives the activity through create, start and resume. The idle lets the posted
        // load fill the lists.
        val activity = Robolectric.buildActivity(IxriTraPriceOptionActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Binds the row at [position] of the list's adapter, as the list does, and taps it. */
    private fun tap(list: RecyclerView, position: Int) {
        // The adapter is cast to a generic holder type so onBindViewHolder accepts the created
        // holder.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is made in a detached FrameLayout with view type 0, so rows are bound without
        // any layout pass.
        val holder = adapter.onCreateViewHolder(FrameLayout(list.context), 0)
        adapter.onBindViewHolder(holder, position)
        // The click runs the row's listener. The idle then applies the LiveData updates it caused.
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * startKoin fails while Koin is already running, so every test must stop it.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun theChosenSizeAndPageCountShowTheirPriceAndNextOpensThePhotoSelectionForTheBook() {
        val activity = open()
        val content = activity.binding.content
        // the images of the books in the pager, the sizes in their list
        assertEquals(2, activity.imagePagerAdapter.value.count)
        assertEquals(2, content.priceOptionList.adapter!!.itemCount)
        assertEquals(listOf("Square S", "Square M"), activity.priceAdapter.value.sizeState.sizes.map { it.sizeName })

        // Choosing Square S fills the page list with its two page counts.
        tap(content.priceOptionList, 0)
        assertEquals(listOf("16 pages", "24 pages"), activity.bookAdapter.value.selection.pages.map { it.pageName })
        assertEquals(View.VISIBLE, content.photoPerPageText.visibility)
        // Choosing 16 pages picks the page with both a regular and a campaign price.
        tap(content.bookOptionList, 0)

        // a campaign price: the discounted figure, the campaign text and the regular price beside it
        assertEquals("2,980円", content.priceText.text.toString())
        assertEquals(View.VISIBLE, content.priceText.visibility)
        assertEquals("Spring sale", content.discountText.text.toString())
        assertEquals(View.VISIBLE, content.discountText.visibility)
        assertEquals(View.VISIBLE, content.originalPriceText.visibility)

        content.selectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The intent the button started, recorded by Robolectric rather than opened.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AlbumSelectActivity::class.java.name, next.component!!.className)
        assertEquals(AlbumSelectActivity.EditPhotoSelectType.IxriTra, next.getSerializableExtra("PARAM_EDIT_PHOTO_SELECT_TYPE"))
        // the choice is written into the book the photo selection fills
        assertEquals(ProductType.pb_square_145x145_16, payload.productType)
        // Product id 7, 16 pages and 40 photos all come from the chosen Page.
        assertEquals(7, book.productId)
        assertEquals(16, book.pageCount)
        assertEquals(40, book.maxPhotoSize)
    }

    @Test
    fun theBookImagesArePagedEachInItsOwnImageView() {
        val activity = open()

        // Picks the fragment whose url_key argument is the first top image.
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<IxriTraImageViewFragment>()
        val first = pages.first { it.requireArguments().getString("url_key") == "https://img.example/top1.jpg" }
        assertTrue(first.requireView() is ImageView)
        // The indicator counts the same two images as the pager.
        assertEquals(2, activity.binding.content.pageIndicator.getCount())
    }

    @Test
    fun thePagerTurnsToTheNextImageAfterFiveSeconds() {
        val activity = open()
        val pager = activity.binding.content.imageViewPager
        assertEquals(0, pager.currentItem)

        // The image timer ticks in real time, once a second.
        repeat(100) {
            // Once the pager has turned, the remaining iterations do nothing. The loop waits at
            // most 100 × 100 ms, about ten seconds.
            if (pager.currentItem == 1) return@repeat
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun nextBeforeAPageCountIsChosenAsksForOneAndOpensNothing() {
        val activity = open()
        // Taps Square M but no page count, so no pair is chosen yet.
        tap(activity.binding.content.priceOptionList, 1)

        activity.binding.content.selectButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Nothing was started. The alert shows the need-select text as its message.
        assertNull(shadowOf(activity).nextStartedActivity)
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertNotNull(alert)
        assertEquals(activity.getString(R.string.photo_book_price_need_select_alert_title), shadowOf(alert).message.toString())
    }

    @Test
    fun aPairWithoutAPriceHidesTheFigureAndSaysSoInsteadOfTheTax() {
        val activity = open()
        val content = activity.binding.content
        // Square M's only page has 0 for both prices.
        tap(content.priceOptionList, 1)
        tap(content.bookOptionList, 0)

        assertEquals(View.GONE, content.priceText.visibility)
        assertEquals(View.GONE, content.discountText.visibility)
        // INVISIBLE rather than GONE, so the regular price still takes its space.
        assertEquals(View.INVISIBLE, content.originalPriceText.visibility)
        assertEquals(activity.getString(R.string.photo_book_price_option_disabled_price), content.taxText.text.toString())
    }

    @Test
    fun aFailedLoadListsNothingAndShowsTheErrorMessage() {
        // The fetch throws, so the load fails before any list is filled.
        val activity = open { throw IllegalStateException("offline") }

        assertEquals(0, activity.binding.content.priceOptionList.adapter!!.itemCount)
        assertEquals(0, activity.imagePagerAdapter.value.count)
        // The failure reaches the view model's error LiveData.
        assertNotNull(activity.viewModel.errorLiveData.value)
    }
}
