/*
 * Tests the page detail's layout panel at three levels. The first and last tests drive
 * IxriTraPageDetailViewModel directly over a layout source that delegates to LayoutServer but
 * answers every page-type search with layouts 201 and 202 and records each search. A layout id
 * outside that list must be refused with IllegalStateException. The second test runs the real
 * activity against ShopServer, opens the panel, picks the first layout listed and waits for the
 * page to take layout 7. The third lays out a horizontal PageListAdapter list by hand and checks
 * the row sizes and which row shows as chosen.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.app.Application
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.repository3.IxriTraLayoutSource
import app.databinding.IxriTraPageDetailBinding2
import app.ixritra.IxriTraBooks.LayoutServer
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.ixritra.IxriTraBooks.payload
import app.ixritra.pagedetail.actions.LayoutViewHolder
import app.ixritra.pagedetail.actions.PageListAdapter
import app.ixritra.pagedetail.actions.RequestChangeLayoutCoroutine
import app.ixritra.pagedetail.usecase.GetSelectablePageIxriTraLayouts
import app.ixritra.pagedetail.usecase.IxriTraLayoutUseCase
import app.ixritra.pagedetail.usecase.IxriTraPageEditor
import app.ixritra.pagedetail.usecase.LayoutsResult
import app.ixritra.pagedetail.usecase.PageLayoutApplier
import app.ixritra.pagedetail.usecase.PageUseCaseContext
import app.ixritra.pagedetail.usecase.PayloadHolder
import app.ixritra.pagedetail.usecase.SavedPayloadContext
import app.ixritra.pagedetail.usecase.SelectableLayoutItem
import app.order.OrderTestShop.Companion.waitFor
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts.IxriTraPageLayout.Layout
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.standin.ShopServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt

/** The layout panel of the page detail screen lists the page's layouts and applies the chosen one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IxriTraPageDetailLayoutSelectTest {

    /**
     * Two frames, so a layout search for this page asks for two photos.
     */
    private val middle = page("middle", 1, 7, frame(1, "/photos/a.jpg"), frame(2, "/photos/b.jpg"))
    /**
     * The view model reads this payload; the book has sixteen pages, with the middle page as the
     * second one given.
     */
    private val payload = payload(ProductType.pb_square_145x145_16, book(page("cover", 0), middle, pageCount = 16))

    /** The layout search: two layouts with a mask per photo for any page type. */
    private val asked = mutableListOf<Triple<Int, String, Int>>()
    /**
     * Interface delegation: every member not overridden here goes to a fresh LayoutServer.
     */
    private val source = object : IxriTraLayoutSource by LayoutServer() {
        override suspend fun searchLayoutsByPageType(productId: Int, pageType: String, photoCount: Int): IxriTraPageLayouts {
            asked += Triple(productId, pageType, photoCount)
            // Every answer holds layouts 201 and 202, each with one mask per requested photo, so a
            // count of 2 gives two masks per layout.
            return IxriTraPageLayouts(listOf(201, 202).map { id ->
                val masks = (0 until photoCount).map {
                    Layout.IxriTraPageMask(Layout.IxriTraPageMask.Mask(it + 1, it, null, "square", 0f, 0f, 1f, 1f))
                }
                IxriTraPageLayouts.IxriTraPageLayout(Layout(id, pageType, "https://layouts.test/$id.png", null, masks, null))
            })
        }

        // Book loads go through the same search, passing width, templateCode and pageCount in the
        // productId, pageType and photoCount slots, so they are recorded in asked too.
        override suspend fun loadLayoutsForBook(width: Int, templateCode: String, pageCount: Int) =
            searchLayoutsByPageType(width, templateCode, pageCount)
    }

    /**
     * All seven collaborators share one payload object, so a layout applied through one of them
     * shows in the middle page that the tests read.
     */
    private val viewModel = IxriTraPageDetailViewModel(
        PayloadHolder(payload),
        GetSelectablePageIxriTraLayouts(source, EmptyCoroutineContext),
        PageUseCaseContext(payload, EmptyCoroutineContext),
        IxriTraLayoutUseCase(source, payload, EmptyCoroutineContext),
        PageLayoutApplier(source, payload, EmptyCoroutineContext),
        IxriTraPageEditor(payload, EmptyCoroutineContext),
        SavedPayloadContext(payload, EmptyCoroutineContext),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theLayoutsOfTheShownPageAreListedAndTheChosenOneIsApplied() {
        // Lets the view model's startup work finish before index 1, the middle page, is selected.
        idle()
        viewModel.selectPage(1)

        viewModel.loadSelectableLayouts()
        idle()

        val result = viewModel.layoutState.value
        assertTrue(result is LayoutsResult.Success)
        assertEquals(listOf(201, 202), (result as LayoutsResult.Success).items.map { it.id })
        // Exactly one search, for the book's product id, type middle and two photos; a second
        // search or another count fails here.
        assertEquals(listOf(Triple(payload.gift!!.ixriTra!!.first()!!.productId, "middle", 2)), asked)

        var applied = false
        // runBlocking waits for the change to end; applied becomes true only if the callback runs.
        runBlocking { RequestChangeLayoutCoroutine(viewModel, 202) { applied = true }.run() }

        assertTrue(applied)
        assertEquals(202, middle.ixriTraPageLayoutId)
        // Both photos keep their order after the switch to layout 202.
        assertEquals(listOf("/photos/a.jpg", "/photos/b.jpg"), middle.photos.map { it.photo?.assetId?.path })
    }

    @Test
    @Config(sdk = [35], application = OkuruApplication::class)
    fun theScreensLayoutPanelPutsTheShownPageIntoTheTappedLayoutAndDrawsItsNewFrames() {
        // The finally block stops the server even when an assertion fails.
        ShopServer.reset()
        ShopServer.start()
        try {
            ProductTypeHolder.productType = ProductType.pb_square_145x145_16
            val edit = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
            edit.productType = ProductType.pb_square_145x145_16
            // Layout 3 of the shop's catalogue, two photos side by side; layout 7 has two masks too.
            val page = page("middle", 1, 3, frame(1, "/photos/a.jpg"), frame(2, "/photos/b.jpg"))
            edit.gift!!.ixriTra.clear()
            // The cover shows its title, subtitle and spine title.
            val cover = page("cover", 0).apply {
                listOf("title", "subtitle", "spine_title").forEach { texts.add(BookText(textType = it, rect = RectF(0f, 0f, 10f, 10f))) }
            }
            edit.gift!!.ixriTra.add(book(cover, page, page("end", 10)))
            // The activity is built only after the payload holds the book, so it shows this book.
            val activity = Robolectric.buildActivity(IxriTraPageDetailActivity::class.java).setup().get()
            idle()
            // Index 1 is the middle page, the second of cover, page, end.
            activity.binding.pager.currentItem = 1
            idle()

            // the layout button (its binding field is named toolbarButton)
            (activity.binding as IxriTraPageDetailBinding2).toolbarButton.performClick()
            // waitFor polls until the layouts have loaded; the panel fragment is looked up only
            // after that.
            waitFor { activity.viewModel.layoutState.value is LayoutsResult.Success }
            val panel = activity.supportFragmentManager.fragments.filterIsInstance<IxriTraLayoutSelectFragment>().single().requireView()
            val rows = panel.findViewById<RecyclerView>(R.id.list_selectable_layouts)!!
            idle()
            // Position 0 is the first layout offered; the wait below for id 7 means that the
            // catalogue offers layout 7 first for this page.
            rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            panel.findViewById<View>(R.id.button_ok)!!.performClick()
            waitFor { page.ixriTraPageLayoutId == 7 }
            idle()

            // Several page fragments can be alive in the pager, so the one bound to this exact
            // page is picked by identity; single fails on none or more.
            val pageView = activity.supportFragmentManager.fragments.filterIsInstance<IxriTraPageDetailMiddleFragment>()
                .single { it.binding.item?.bookPage === page }.binding.pageLayout
            assertEquals(listOf("/photos/a.jpg", "/photos/b.jpg"), page.photos.map { it.photo?.assetId?.path })
            // Every frame must have a view in the redrawn page, so the new layout's frames are
            // drawn.
            assertTrue(page.photos.all { pageView.hasFrameView(it!!) })
        } finally {
            ShopServer.stop()
        }
    }

    @Test
    fun theLayoutRowsAreSmallSquaresSideBySideAndTheTappedOneAloneShowsTheChosenFrame() {
        val context = RuntimeEnvironment.getApplication()
        // Item 201 is built with the flag set; after row 1 is tapped, row 0 must read as
        // unselected and row 1 as selected, so a tap moves the choice.
        val adapter = PageListAdapter(listOf(SelectableLayoutItem(201, null, true), SelectableLayoutItem(202, null)))
        // The Layout menu's list runs across the screen, as IxriTraLayoutSelectFragment sets it.
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Measures at exactly the screen width with unbounded height and lays out at the measured
        // height; it is repeated after the click so rebound rows get sizes.
        fun layOut() {
            list.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, screenWidth, list.measuredHeight)
        }
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)
        layOut()

        // The two layouts and the trailing item, each a 64 dp square, lie side by side within the screen's width.
        val side = (64 * context.resources.displayMetrics.density).roundToInt()
        // Adapter positions 0, 1 and 2 are all attached for two items, so the adapter reports one
        // item more than the list it was given.
        assertEquals(listOf(0, 1, 2), (0 until list.childCount).map { list.getChildAdapterPosition(list.getChildAt(it)) })
        val rows = (0..2).map { row(it)!!.itemView }
        assertEquals(List(3) { side to side }, rows.map { it.width to it.height })
        // One distinct top means that all three rows sit on one line.
        assertEquals(1, rows.map { it.top }.distinct().size)
        // Each row ends at or before the next one begins, and the last ends within the screen, so
        // no row overlaps or runs off the edge.
        assertTrue(rows.zipWithNext().all { (a, b) -> a.right <= b.left } && rows.last().right <= screenWidth)

        row(1)!!.itemView.performClick()
        layOut()
        // Runs any rebind posted by the click before the holders are read.
        idle()

        val layoutRows = (0..1).map { row(it) as LayoutViewHolder }
        assertTrue(layoutRows.all { it.binding.thumbnail.width == side && it.binding.thumbnail.height == side && it.binding.thumbnail.visibility == View.VISIBLE })
        // Only the tapped row must be selected and have a GradientDrawable as its current
        // background.
        assertEquals(listOf(false, true), layoutRows.map { it.binding.frameSelect.run { isSelected && background.current is GradientDrawable } })
    }

    @Test(expected = IllegalStateException::class)
    fun aLayoutThatWasNotListedIsRefused() {
        idle()
        viewModel.selectPage(1)
        viewModel.loadSelectableLayouts()
        idle()

        // 999 is neither 201 nor 202, so the change must throw IllegalStateException.
        runBlocking { RequestChangeLayoutCoroutine(viewModel, 999) {}.run() }
    }
}
