/*
 * Opens the full-screen image viewer in the preview screen's rootLayout whenever a non-null value
 * arrives; the value itself is never read.
 */
package app.ui.brareto.preview.action

import androidx.lifecycle.Observer
import app.calendarpreview.base.ViewerScreen
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewActivity
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment

/** A tapped preview opens the full-screen viewer over the screen. */
class ImageViewerObserver(private val activity: BraretoOrderPreviewActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null is ignored, so clearing the value opens nothing.
        if (value == null) return
        val fragment = ImageViewerFragment.create(ViewerScreen.BraretoOrderPreview, true)
        // add rather than replace stacks the viewer over the screen's content; each non-null value
        // adds one more viewer.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.rootLayout, fragment, ImageViewerFragment::class.qualifiedName)
            .commit()
    }
}
