/*
 * Callback that takes a changed page and redraws the photo frame layout in each pager fragment
 * showing it. It walks the detail adapter's cached fragments and rebinds each matching one from
 * the gift's current photo frame at that fragment's index.
 */
package app.photoframe.edit

import jp.co.pridavia.okuru.ui.belmelia.*
import jp.co.pridavia.okuru.ui.belmelia.detail.*
import app.belmelia.pager.PhotoFramePagerAdapter as BelmeLiaDetailAdapter
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity

internal class FrameViewUpdater(private val activity: BelmeLiaActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The value must be a PhotoFramePage; null or any other type makes this cast throw.
        val changedPage = value as PhotoFramePage
        (activity.binding.photoFrameListView.adapter as BelmeLiaDetailAdapter).fragments.forEach { fragment ->
            fragment?.apply {
                // Only added fragments whose page id matches the changed page are rebound.
                if (isAdded && viewModel.getPageAt(index).id == changedPage.id) {
                    // Reads the page from the gift again rather than using the passed page; a null
                    // slot at index throws.
                    binding.photoFrameLayoutView.bind(
                            viewModel,
                            viewModel.gift.requirePhotoFrame().pages[index]!!,
                            null,
                            viewModel.standardSize,
                            true
                    )
                }
            }
        }
    }
}
