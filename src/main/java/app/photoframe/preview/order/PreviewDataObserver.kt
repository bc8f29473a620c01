/*
 * Reacts to new preview data by replacing whatever fragment sits in rootLayout with a fresh
 * ImageViewerFragment for the photo frame order preview screen.
 */
package app.photoframe.preview.order

import androidx.lifecycle.Observer
import app.calendarpreview.base.ViewerScreen
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewActivity
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel

class PreviewDataObserver<T>(val activity: PhotoFrameOrderPreviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        (value as PhotoFrameOrderPreviewViewModel.PreviewData?)?.let {
            // A null value is ignored; the data itself is not handed to the fragment, its arrival
            // only triggers the swap.
            ImageViewerFragment.create(ViewerScreen.PhotoFrameOrderPreview, true).run {
                // The fragment is tagged with the ImageViewerFragment class's simple name.
                this@PreviewDataObserver.activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.rootLayout, this, ImageViewerFragment::class.simpleName)
                    .commit()
            }
        }
    }
}
