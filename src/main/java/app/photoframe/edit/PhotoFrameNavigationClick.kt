/*
 * Click listener for the previous and next buttons that moves the pager one page with animation
 * and, in the third edit step, resets the selection after the move. It keeps no state of its own:
 * the current page and page count are read from the pager on each call.
 */
package app.photoframe.edit

import android.view.View
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel

internal class PhotoFrameNavigationClick(val viewModel: BelmeLiaViewModel, val pager: ViewPager) : View.OnClickListener {

    private fun refreshPhotoState() {
        // the selection is only reset in the third edit step
        when (viewModel.editStateLiveData.value?.ordinal) {
            // Ordinal 2 is the third edit state; a null state leaves the selection alone.
            2 -> {
                viewModel.resetSelection()
            }
            else -> {
            }
        }
    }

    val currentPage get() = pager.currentItem

    /** Whether next has a page to go to: the binding shows the next button by it. */
    fun hasNextPage(): Boolean = !isLastPage()

    private fun isLastPage(): Boolean {
        // With no adapter set, the pager counts as on its last page, so next does nothing.
        return pager.adapter?.let {
            currentPage == it.count - 1
        } ?: true
    }

    override fun onClick(view: View?) {
        view?.let {
            val index = currentPage
            when (it.id) {
                R.id.prevButton -> {
                    // On page 0 previous does nothing, and the selection is not reset.
                    if (currentPage != 0) {
                        pager.setCurrentItem(index - 1, true)
                        refreshPhotoState()
                    }
                }
                R.id.nextButton -> {
                    // Example: with 4 pages, next moves from page 2 to 3, but on page 3 it stays
                    // put.
                    if (isLastPage().not()) {
                        pager.setCurrentItem(index + 1, true)
                        refreshPhotoState()
                    }
                }
            }
        }
    }

}
