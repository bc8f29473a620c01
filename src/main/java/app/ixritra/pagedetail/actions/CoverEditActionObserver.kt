/*
 * Applies photo selection changes to the cover page layout. NoSelection does nothing. Selected and
 * ExitSelected act only when their bookPageId matches this fragment's page, so events for other
 * pages are ignored.
 */
package app.ixritra.pagedetail.actions

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailCoverFragment
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel

class CoverEditActionObserver<T>(private val fragment: IxriTraPageDetailCoverFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val action = data as IxriTraPageDetailEditActionViewModel.PhotoSelection
        when (action) {
            is IxriTraPageDetailEditActionViewModel.PhotoSelection.NoSelection -> {
                // ignore
            }
            is IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected -> {
                val frame = action.frame
                if (action.bookPageId == fragment.binding.viewModel.bookPage.id) {
                    // Focus is cleared first only when the layout must change; otherwise setFrame
                    // runs with the current focus kept.
                    if (action.updateLayout) {
                        fragment.binding.pageLayout.clearFrameFocus()
                    }
                    fragment.binding.pageLayout.setFrame(frame)
                }
            }
            is IxriTraPageDetailEditActionViewModel.PhotoSelection.ExitSelected -> {
                if (action.bookPageId == fragment.binding.viewModel.bookPage.id) {
                    // A page with a frame loses focus and is deselected. Without a frame,
                    // needFocusClear instead marks the frame selected and rebinds everything. If
                    // both are false, nothing happens.
                    if (action.hasFrame) {
                        fragment.binding.pageLayout.clearFrameFocus()
                        fragment.binding.pageLayout.setFrameSelected(false)
                    } else if (action.needFocusClear) {
                        fragment.binding.pageLayout.setFrameSelected(true)
                        fragment.binding.invalidateAll()
                    }
                }
            }
        }
    }
}
