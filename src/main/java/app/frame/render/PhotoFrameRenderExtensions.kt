package app.frame.render

import com.bumptech.glide.RequestBuilder
import app.photocrop.bitmap.PhotoCropItem
import jp.co.pridavia.okuru.ui.common.view.PhotoFrameLayoutView

/** The scale the frame images are decoded at: the photo's own zoom (1.0 = the frame's size). */
internal val PhotoCropItem.renderScale: Double get() = scale

/** Loads the request into the frame's image, with a half-size copy of the current one meanwhile. */
internal fun PhotoFrameLayoutView.PhotoFrameFrameView.loadPhotoImage(request: RequestBuilder<*>) =
    PhotoFrameLayoutView.PhotoFrameFrameView.applyScaledBitmap(this, request)
