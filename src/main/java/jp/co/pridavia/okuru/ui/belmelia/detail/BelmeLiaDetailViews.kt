package jp.co.pridavia.okuru.ui.belmelia.detail

import app.databinding.BelmeLiaBinding3
import app.fenleno.select.FrameSelectionRules
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import jp.co.pridavia.okuru.ui.common.view.PhotoFrameLayoutView

/** The page's frame layout view (fragment_photo_frame_edit_detail), kept by the binding as frameLayout. */
val BelmeLiaBinding3.photoFrameLayoutView: PhotoFrameLayoutView get() = frameLayout

/** The same view under the name the activity and the pager observers use. */
val BelmeLiaBinding3.photoFrameView: PhotoFrameLayoutView get() = frameLayout

/** Hands the selection rules to the page; its frame views are refreshed with them. */
fun PhotoFrameLayoutView.setFrameLayoutBindingItem(rules: FrameSelectionRules<PhotoFrameLayoutFrame>?) {
    frameLayoutBindingItem = rules
}

/** Redraws the page's frames. */
fun PhotoFrameLayoutView.refresh() = refreshFrames()

/** Redraws the page's frames (the pager observers' name for [refresh]). */
fun PhotoFrameLayoutView.vrefresh() = refreshFrames()

/** Binds [page] to the view; the pager observers' name for bindPage. */
fun PhotoFrameLayoutView.bind(
    viewModel: jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel,
    page: jp.co.pridavia.okuru.data.db.PhotoFramePage,
    viewSize: android.util.Size?,
    productSize: android.util.Size,
    needRefresh: Boolean = false
) = bindPage(viewModel, page, viewSize, productSize, needRefresh)
