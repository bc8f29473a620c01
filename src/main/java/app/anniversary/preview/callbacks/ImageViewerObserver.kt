/*
 * Opens the image viewer when preview data arrives. Each non-null change creates a new
 * ImageViewerFragment in the anniversary gift preview mode, with pre-signed URLs enabled. It then
 * adds that fragment over the activity's root layout.
 */
package app.anniversary.preview.callbacks

import app.calendarpreview.base.ViewerScreen
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewActivity
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment

class ImageViewerObserver<T>(
    val activity: AnniversaryGiftPreviewActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        // Only non-null preview data opens the viewer, and a null change does nothing.
        if ((value as AnniversaryGiftPreviewViewModel.PreviewData?) != null) {
            val fragment = ImageViewerFragment.create(
                    type = ViewerScreen.AnniversaryGiftPreview,
                    usePreSignedUrl = true)
            // Adds the viewer fragment over the root layout
            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The fragment is added, not replaced, so repeated changes stack more viewers. The
            // class's simple name is used as the tag.
            transaction.add(R.id.rootLayout, fragment, ImageViewerFragment::class.simpleName)
            transaction.commit()
        }
    }
}
