package app.brareto.edit

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.edit.EditStep
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel

/**
 * The wall decor editor's page buttons (the binding's presenter): next and previous move the
 * pager of wall decors, as the calendar editor's pager buttons do; other view ids are ignored.
 */
class BraretoPageClickListener(
    private val viewModel: BraretoEditViewModel,
    private val pager: ViewPager
) : View.OnClickListener {

    fun getCurrentPageIndex(): Int = pager.currentItem

    /** False when no adapter is attached. */
    fun isOnLastPage(): Boolean {
        val adapter = pager.adapter ?: return false
        return getCurrentPageIndex() == adapter.count - 1
    }

    override fun onClick(view: View?) {
        val current = getCurrentPageIndex()
        when (view?.id) {
            R.id.nextButton -> if (!isOnLastPage()) moveTo(current + 1)
            R.id.prevButton -> if (current != 0) moveTo(current - 1)
        }
    }

    /** A frame chosen on the page being left no longer applies, so the choice is cleared. */
    private fun moveTo(page: Int) {
        pager.setCurrentItem(page, true)
        if (viewModel.pageState.value != EditStep.None) {
            viewModel.resetPageState()
        }
    }
}
