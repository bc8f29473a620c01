/*
 * Reacts to visibility changes of one viewer page. When the page becomes visible, it launches a
 * main-thread coroutine that loads that page's image into its gesture view.
 */
package app.calendarpreview.base

import com.alexvasilkov.gestures.views.GestureImageView
import jp.co.pridavia.okuru.ui.common.fragment.ImageViewerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VisibilityObserver(
    val fragment: ImageViewerFragment,
    val position: Int,
    val imageView: GestureImageView,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Only true starts a load, and each true starts a new one; false does nothing.
        if (value) {
            GlobalScope.launch(Dispatchers.Main) {
                LoadImageCoroutine(this@VisibilityObserver).invokeSuspend()
            }
        }
    }
}
