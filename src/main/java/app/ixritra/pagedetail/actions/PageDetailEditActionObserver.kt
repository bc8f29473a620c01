/*
 * Applies photo selection events from the edit action view model to the middle fragment's page
 * edit view. Events carry a book page id and are ignored unless it matches the page the edit view
 * currently shows. Selected sets the event's frame, clearing frame focus first when updateLayout
 * is set; NoSelection does nothing.
 */
package app.ixritra.pagedetail.actions

import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailMiddleFragment
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import androidx.lifecycle.Observer

/**
 * 編集アクションをページの編集Viewに反映する
 */
class PageDetailEditActionObserver<T>(
    private val fragment: IxriTraPageDetailMiddleFragment
) : Observer<T> {

    override fun onChanged(action: T) {
        when (action) {
            is IxriTraPageDetailEditActionViewModel.PhotoSelection.NoSelection -> {
                // Do nothing
            }
            is IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected -> {
                val curPageId = action.bookPageId
                val targetFrame = action.frame
                if (curPageId == fragment.binding.editView.bookPage.id) {
                    if (action.updateLayout) {
                        fragment.binding.editView.clearFrameFocus()
                    }
                    fragment.binding.editView.setFrame(targetFrame)
                }
            }
            is IxriTraPageDetailEditActionViewModel.PhotoSelection.ExitSelected -> {
                if (action.bookPageId == fragment.binding.editView.bookPage.id) {
                    // hasFrame takes precedence: it clears focus and deselects the frame, while
                    // needFocusClear alone reselects the frame and refreshes the page; with
                    // neither set nothing changes.
                    if (action.hasFrame) {
                        fragment.binding.editView.clearFrameFocus()
                        fragment.binding.editView.setFrameSelected(false)
                    } else if (action.needFocusClear) {
                        fragment.binding.editView.setFrameSelected(true)
                        fragment.binding.refreshPage()
                    }
                }
            }
        }
    }
}
