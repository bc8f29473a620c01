/*
 * Moves the card pager one page forward or back, with animation, when the next or previous button
 * is clicked. After a move it drops the photo selection if the edit step is photo exchange. Bounds
 * checks keep the index between 0 and the adapter's last page. A pager without an adapter counts
 * as being on its last page, so next does nothing.
 */
package app.quabeno

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.edit.EditStep
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel

// 左右にページ移動するだけ．
class PageButtonListener(
    val viewModel: QuabeNoViewModel,
    val pager: ViewPager, // ページ．
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (v == null) return

        // The page is read before any move so the new index is relative to it; clicks from other
        // views match no branch.
        val currentPage = this.getCurrentPage()
        when(v.id){
            R.id.nextButton -> {
                if(!this.isLastPage()){
                    // 表示ページを左にシフト.
                    this.pager.setCurrentItem(currentPage + 1, true)
                    // ページを移動したら，写真選択は解除.
                    checkPendingSelection()
                }
            }
            R.id.prevButton -> {
                if(this.getCurrentPage() != 0){
                    // 表示ページを右にシフト.
                    this.pager.setCurrentItem(currentPage - 1, true)
                    checkPendingSelection()
                }
            }
        }
    }

    /**
     * Only the ExchangePhoto step resets the selection; every other step, null included, keeps it.
     */
    fun checkPendingSelection() {
        when (viewModel.editState.value) {
            EditStep.ExchangePhoto -> {
                viewModel.resetSelection()
            }
            else -> {
                // ページを移動しても写真選択は解除しない場合はここ
            }
        }
    }
    fun getCurrentPage(): Int {
        return this.pager.currentItem
    }
    fun isLastPage(): Boolean {
        val adapter = this.pager.adapter ?: return true
        // With 3 pages, index 2 is last and index 1 is not.
        return (this.getCurrentPage() == adapter.count -1)
    }

    /** Whether a page follows the shown one: the photo card edit binding shows the next button by it. */
    fun hasNextPage(): Boolean = !isLastPage()

}
