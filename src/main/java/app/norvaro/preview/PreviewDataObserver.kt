/*
 * For each non-null preview data value, adds an image viewer fragment for the preview screen into
 * the activity's root layout.
 */
package app.norvaro.preview

import androidx.fragment.app.commit
import app.calendarpreview.base.ViewerScreen
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment

internal class PreviewDataObserver<T>(private val activity: NorvaRoOrderPreviewActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as NorvaRoOrderPreviewViewModel.PreviewData?)?.let {
            val screen = ViewerScreen.NorvaRoOrderPreview
            val fragment = ImageViewerFragment.create(screen, true)
            activity.supportFragmentManager.commit {
                // This uses add, not replace, so each new value places another viewer over
                // whatever is already in rootLayout.
                add(R.id.rootLayout, fragment, ImageViewerFragment::class.simpleName)
            }
        }
    }
}
