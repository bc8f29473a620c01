/*
 * Follows the card pager. Each selected page is published to the model's currentPage and the whole
 * binding is invalidated, and the start of a user drag cancels a photo exchange selection.
 */
package app.quabeno

import androidx.viewpager.widget.ViewPager
import app.edit.EditStep
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity

/**
 * ページャーでのページを変更時に実行する処理．
 * - 写真交換を解除
 * - 選択した写真枠を表示するためのフラグを送る．
 */
class PagerChangeListener(
    val activity: QuabeNoActivity,
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // 表示ページの更新を通知．
        activity.viewModel.currentPage.value = position
        // バインディングを更新．
        activity.binding.invalidateAll()
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Only the drag start counts, so settling, idle and programmatic page changes do not reset
        // the selection here.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            when (activity.viewModel.editState.value) {
                EditStep.ExchangePhoto -> { // これは写真交換モードの設定. 
                    activity.viewModel.resetSelection()
                }
                else -> {
                    // ページを移動しても写真選択は解除しない場合はここ
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
