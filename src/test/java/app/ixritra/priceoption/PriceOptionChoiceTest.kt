/*
 * Checks the page-count adapter of the price option screen by creating and binding its rows by
 * hand in a plain parent, with no RecyclerView. The adapter gets a selection of two pages with
 * index 1. A tap on a row reports the row's position through the callback. Binding marks only the
 * row at the selection index as selected and bold.
 */
package app.ixritra.priceoption

import android.app.Application
import android.graphics.Typeface
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import org.robolectric.RuntimeEnvironment
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel.PagesSelectedData
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel.SelectionOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The page-count rows of the photo book price option screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceOptionChoiceTest {

    @Test
    fun aTappedRowReportsItsPositionAndOnlyTheChosenRowIsMarked() {
        val tapped = mutableListOf<Int>()
        // The callback collects each reported position.
        val adapter = SizeOptionAdapter { tapped += it }
        adapter.selection = PagesSelectedData(
            pages = listOf(SelectionOptions.Page(pageName = "16 pages"), SelectionOptions.Page(pageName = "24 pages")),
            index = 1
        )
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // One holder is created and bound by hand for each item. itemCount follows the two pages
        // of the selection.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }
        // The click goes to row 0, which is not selected, and only its position is reported. The
        // mark stays on row 1 as bound.
        rows[0].itemView.performClick()

        assertEquals(listOf(0), tapped)
        val first = rows[0].itemView.findViewById<AppCompatTextView>(R.id.size_name_text)!!
        val second = rows[1].itemView.findViewById<AppCompatTextView>(R.id.size_name_text)!!
        assertEquals("24 pages", second.text.toString())
        assertFalse(first.isSelected)
        assertTrue(second.isSelected)
        assertEquals(Typeface.DEFAULT_BOLD, second.typeface)
    }
}
