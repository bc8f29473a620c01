/*
 * Drives the real page detail activity against ShopServer and checks that each button, found by
 * its content description, sends the action type the assertion names when it is tapped. The test
 * puts a three-page book into the Koin edit payload, opens the activity and moves the pager to the
 * middle page. It then records the simple class name of the type of every action event. The nested
 * tap helper clicks each word's view in turn and idles after each click, so the events arrive in
 * tap order. The photo buttons are checked only after a frame is selected.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.graphics.RectF
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ixritra.IxriTraBooks.book
import app.ixritra.IxriTraBooks.frame
import app.ixritra.IxriTraBooks.page
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.util.payloadScope
import jp.co.pridavia.okuru.OkuruApplication
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.standin.ShopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page detail's buttons each say what a tap on them does: the word each shows names the action it sends. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = OkuruApplication::class)
class IxriTraPageDetailButtonWordsTest {

    /**
     * Stops ShopServer after every test, including one whose assertion fails.
     */
    @After
    fun stop() = ShopServer.stop()

    /**
     * Runs the tasks already posted to the main looper, so posted UI work and LiveData updates
     * land before the next step reads them.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachButtonsWordNamesTheActionItsTapSends() {
        ShopServer.reset()
        ShopServer.start()
        ProductTypeHolder.productType = ProductType.pb_square_145x145_16
        // The cast throws ClassCastException if the Edit scope yields any other EditPayload
        // subtype.
        val edit = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>() as EditPayload.GiftEditPayload
        edit.productType = ProductType.pb_square_145x145_16
        val middle = page("middle", 1, 3, frame(1, "/photos/a.jpg"), frame(2, "/photos/b.jpg"))
        val cover = page("cover", 0).apply {
            // The cover gets title, subtitle and spine title boxes and the end page a normal one,
            // all with the same 10x10 rect.
            listOf("title", "subtitle", "spine_title").forEach { texts.add(BookText(textType = it, rect = RectF(0f, 0f, 10f, 10f))) }
        }
        val end = page("end", 10).apply { texts.add(BookText(textType = "normal", rect = RectF(0f, 0f, 10f, 10f))) }
        // The list is cleared so that only this book is present, and the activity is built
        // afterwards so that it reads this book.
        edit.gift!!.ixriTra.clear()
        edit.gift!!.ixriTra.add(book(cover, middle, end))
        val activity = Robolectric.buildActivity(IxriTraPageDetailActivity::class.java).setup().get()
        idle()
        // Index 1 is the middle page of cover, middle, end; idling attaches its fragment before
        // its buttons are searched.
        activity.binding.pager.currentItem = 1
        idle()
        val sent = mutableListOf<String?>()
        // observeForever has no lifecycle, so every later event is recorded; a null event or type
        // adds null.
        activity.editActionViewModel.actionEvent.observeForever { sent += it?.type?.let { t -> t::class.simpleName } }
        fun tap(vararg words: String): List<String?> {
            sent.clear()
            // Walks the tree depth first, parent before children; single() then fails if no view,
            // or more than one, carries the word.
            fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
            words.forEach { word ->
                all(activity.window.decorView).single { it.contentDescription == word }.performClick()
                idle()
            }
            return sent.toList()
        }

        // the page's own buttons, no photo chosen
        assertEquals(listOf("Zoom", "AddImage", "Reset", "ChangeText", "ChangeTitle"), tap("Zoom", "Add photo", "Layout", "Afterword", "Title"))
        // the chosen photo's buttons
        activity.editActionViewModel.selectFrame(middle.photos[0]!!)
        idle()
        assertEquals(listOf("TrimImage", "SortImage", "ChangeImage", "DeleteImage"), tap("Crop", "Sort", "Photo", "Delete"))
    }
}
