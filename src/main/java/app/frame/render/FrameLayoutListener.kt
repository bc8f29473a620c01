/*
 * Waits until the target view has been laid out before loading a page frame's image, then builds
 * the Glide request on the IO dispatcher and applies it, followed by the bind step, on the main
 * thread.
 */
package app.frame.render

import android.view.View
import android.widget.ImageView
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrameLayoutListener(
    val imageView: ImageView,
    index: Int,
    val frame: BookPageFrame,
    val layout: IxriTraPageViewLayout,
    isFirst: Boolean,
    isLast: Boolean,
    ) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the listener fire only once, on the first layout change
        // after it is added.
        view.removeOnLayoutChangeListener(this)
        // Build the request off the main thread, then load it into the laid-out view
        GlobalScope.launch(Dispatchers.Main) {
            val glideRequest = withContext(Dispatchers.IO) {
                layout.buildGlideRequest(imageView, frame)
            }
            // A null request skips loading, but onBindFrameImage still runs for the frame.
            glideRequest?.into(imageView)
            layout.onBindFrameImage(imageView, frame)
        }
    }
}
