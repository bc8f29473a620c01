package app.frame.render

import com.bumptech.glide.RequestBuilder
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView.CalendarFrameView

/** Loads the request into the calendar frame's image, with a half-size copy of the current one meanwhile. */
internal fun CalendarFrameView.setScaledImage(request: RequestBuilder<*>) =
    CalendarFrameView.setScaledImage(this, request)

/** Shows the frame's no-image mark and clears its photo. */
internal fun CalendarFrameView.showNoImage() = CalendarFrameView.showNoImage(this)

/** Loads the calendar page's base image from [imageUrl]; [onFailed] (when given) runs if the load fails. */
internal fun CalendarLayoutView.loadImage(imageUrl: String, onFailed: (() -> Unit)?) =
    CalendarLayoutView.loadImage(this, imageUrl, onFailed ?: {})
