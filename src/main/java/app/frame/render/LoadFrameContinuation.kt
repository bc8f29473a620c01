/*
 * Binds a frame image. The layout builds the Glide request on the IO dispatcher, the caller's
 * context loads it into the view, and then the layout gets its bind callback.
 */
package app.frame.render

import android.widget.ImageView

import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFrame(imageView : ImageView,
                      frameIndex: Int,
                      frame: BookPageFrame,
                      layout: IxriTraPageViewLayout,
                      forceReload : Boolean,
                      loadFromCache: Boolean) {

    // Build the request off the main thread.
    var builder = withContext(Dispatchers.IO) {
        layout.buildGlideRequest(imageView, frame)
    }

    // A null request loads nothing, but the bind callback still runs.
    builder?.into(imageView)

    layout.onBindFrameImage(imageView, frame)
}
