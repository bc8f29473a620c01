/*
 * Handles clicks on the prev and next buttons by moving the pager one page with smooth scrolling,
 * stopping at the first and last page. After a move, finishIfLastPage clears the selection only
 * when the mode ordinal is 2.
 */
package app.norvaro.edit.callback

import android.view.View
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel

internal class PagerNavigationClickListener(
    val viewModel: NorvaRoEditViewModel,
    val pager: ViewPager,
) : View.OnClickListener {

    fun finishIfLastPage() {
        // 3 番目の編集モード中は選択を解除
        if (viewModel.mode.value?.ordinal == 2) {
            viewModel.clearSelection()
        }
    }

    val currentPosition: Int
        get() = pager.currentItem

    /**
     * With no adapter the pager counts as being on its last page, so next does nothing; with a
     * count of 5, index 4 is the last page.
     */
    fun isOnLastPage(): Boolean {
        val adapter = pager.adapter
        return when {
            adapter != null -> this.currentPosition == adapter.count - 1
            else -> true
        }
    }

    override fun onClick(view: View?) {
        // A null view is ignored, and ids other than the two buttons fall through with no action.
        view?.let {
            // The position is read once before setCurrentItem, so each move is relative to the
            // page at click time.
            val currentPosition = this.currentPosition
            when (view.id) {
                R.id.prevButton -> {
                    if (this.currentPosition != 0) {
                        pager.setCurrentItem(currentPosition - 1, true)
                        finishIfLastPage()
                    }
                }

                R.id.nextButton -> {
                    if (!isOnLastPage()) {
                        pager.setCurrentItem(currentPosition + 1, true)
                        finishIfLastPage()
                    }
                }
            }
        }
    }
}
