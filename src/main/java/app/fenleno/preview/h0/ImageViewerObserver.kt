/*
 * Opens the image viewer over the preview screen when a preview info value is posted; null values
 * are ignored.
 */
package app.fenleno.preview.h0

import androidx.lifecycle.Observer
import app.calendarpreview.base.ViewerScreen
import app.data.repository3.PreviewInfo
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity

class ImageViewerObserver(
    private val activity: FenleNoPreviewActivity
) : Observer<PreviewInfo?> {

    override fun onChanged(previewInfo: PreviewInfo?) {
        if (previewInfo != null) {
            ImageViewerFragment.create(ViewerScreen.FenleNoPreview, true).run {
                this@ImageViewerObserver.activity.supportFragmentManager.beginTransaction().let { transaction ->
                    transaction.add(R.id.rootLayout, this, ImageViewerFragment::class.qualifiedName)
                    transaction.commit()
                }
            }
        }
    }

}
