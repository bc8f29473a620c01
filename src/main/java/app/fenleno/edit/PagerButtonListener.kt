/*
 * Click listener for the prev/next buttons. It moves the pager one page within bounds and clears
 * the selection while in the exchange step. Clicks on other views, or a null view, do nothing.
 */
package app.fenleno.edit

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.edit.EditStep
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel

/**
 * 前へ／次へボタンでページを切り替える。
 *
 */
class PagerButtonListener(

    val viewModel: FenleNoEditViewModel,
    val pager: ViewPager

) : View.OnClickListener {

    /**
     * Selection is cleared only during ExchangePhoto, matching the drag behaviour of the page
     * listener.
     */
    fun refreshState() {
        if (EditStep.ExchangePhoto == viewModel.editState.value) {
            viewModel.clearSelection()
        }
    }

    fun getCurrentPosition() = pager.currentItem

    /**
     * With no adapter this reports true, so the next button does nothing; with 5 pages, index 4 is
     * the last.
     */
    fun isLastPage() = pager.adapter?.let {
        getCurrentPosition() == it.count - 1
    } ?: true

    override fun onClick(view: View?) {
        view?.run {
            // The position is read before the move, so the step is always one page from where the
            // click happened.
            val position = getCurrentPosition()
            when (id) {
                R.id.nextButton -> {
                    if (!isLastPage()) {
                        pager.setCurrentItem(position + 1, true)
                        refreshState()
                    }
                }
                R.id.prevButton -> {
                    // At the first page the previous button does nothing.
                    if (getCurrentPosition() != 0) {
                        pager.setCurrentItem(position - 1, true)
                        refreshState()
                    }
                }
            }
        }
    }
}
