package app.frame.render

import android.graphics.Bitmap
import app.glide.options.AppRequestManager
import com.bumptech.glide.RequestBuilder
import jp.co.pridavia.okuru.ui.common.view.BraretoLayoutView

/** A bitmap request for a local file (the decoded photo is transformed into the frame). */
internal fun AppRequestManager.fileRequest(): RequestBuilder<Bitmap> = asBitmap()

/** Loads the request into the wall decor's image, with a half-size copy of the current one meanwhile. */
internal fun BraretoLayoutView.BraretoFrameView.applyScaledBitmap(request: RequestBuilder<*>) =
    BraretoLayoutView.BraretoFrameView.applyScaledBitmap(this, request)

/** Shows the no-image mark and clears the photo. */
internal fun BraretoLayoutView.BraretoFrameView.showNoImage() =
    BraretoLayoutView.BraretoFrameView.showNoImage(this)
