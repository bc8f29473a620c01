package app.frame.render

import com.bumptech.glide.RequestBuilder
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView.PhotoCardFrameView

/** Loads the request into the card's image, with a half-size copy of the current one meanwhile. */
internal fun PhotoCardFrameView.loadPhotoImage(request: RequestBuilder<*>) =
    PhotoCardFrameView.applyScaledBitmap(this, request)

/** Shows the card's no-image mark and empties its image. */
internal fun PhotoCardFrameView.clearImage() = PhotoCardFrameView.clearImage(this)

/** The load of loadPhotoImage, for a frame view handed in. */
internal fun PhotoCardFrameView.Companion.loadFrameRequest(frameView: PhotoCardFrameView, request: RequestBuilder<*>) =
    PhotoCardFrameView.applyScaledBitmap(frameView, request)
