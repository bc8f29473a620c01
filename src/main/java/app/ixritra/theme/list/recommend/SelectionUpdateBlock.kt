/*
 * Builds the pending date range for a clicked theme target from the current folder's first and
 * last shot times, and posts it to the view model's pendingRange.
 */
package app.ixritra.theme.list.recommend

import app.util.toRangeEnd
import app.ixritra.images.gallery.TargetImages
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel

class SelectionUpdateBlock(private val target: TargetImages, private val listener: ThemeItemClickListener) : () -> Unit {

    override fun invoke() {
        // A missing first or last time becomes 0L.
        listener.owner.viewModel.pendingRange.postValue(IxriTraThemeListViewModel.TargetDateRange(
            target,
            listener.owner.viewModel.currentFolder.firstTookAt?.time ?: 0L,
            listener.owner.viewModel.currentFolder.lastTookAt?.toRangeEnd()?.time ?: 0L
        ))
    }

}
