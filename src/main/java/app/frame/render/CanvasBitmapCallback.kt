/*
 * Finishes a deferred canvas load: once the original has been fetched, onLoaded reads the owner's
 * canvas view and its current frame again, rebuilds the photo's crop settings and sends a Glide
 * bitmap request for the file at path to that view. Because the frame is read at callback time,
 * not when the fetch started, offset, rotation or scale changes made during the download are used.
 */
package app.frame.render

import android.graphics.Bitmap
import app.glide.options.AppRequestManager
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.common.view.FenleNoLayoutView.FenleNoFrameView
import java.io.File
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Runs once the Jalnevel original is fetched, then loads the file at path into the owner's canvas
 * with the frame's crop applied.
 */
class CanvasBitmapCallback(
    val path: String,
    val owner: FenleNoLoader
) :
    BaseViewModel.Listener  {

    override fun onLoaded(bitmap: Bitmap) {
        val ctx = owner.canvasView.context
        val frame = owner.canvasView.frame
        // The photo may have left the frame during the download: nothing is drawn then.
        if (frame.photo?.assetId == null) return
        // Built exactly as FenleNoLoader builds it, so a fetched photo is drawn with the same
        // offsets, rotation, scale, matrix and mask as a cached one.
        val cropItem = PhotoCropItem(
            assetId = frame.photo!!.assetId!!,
            translationX = frame.photo!!.translationX,
            translationY = frame.photo!!.translationY,
            rotationAngle = frame.photo!!.rotationAngle,
            scale = frame.photo!!.scale,
            maskPath = null,
            maskUrl = frame.converImageUrl,
            matrixValue = frame.photo!!.matrixValue,
            reverse = true,
        )
        val w = owner.canvasView.width
        val h= owner.canvasView.height
        val transform = FrameImageTransformation(cropItem, ctx)

        val scale = cropItem.scale
        // The requested size is the view size times the photo scale, truncated: a 400 by 300 view
        // at scale 1.5 asks for 600 by 450, and before layout both sizes are 0.
        val orgReqWidth = (w * scale).toInt()
        val orgReqHeight = (h * scale).toInt()

        val request = (Glide.with(ctx) as AppRequestManager)
            .asBitmap()
            .load(File(path))
            .listener(CanvasGlideListener())
            .transform(transform)
            .apply(
                RequestOptions()
                    .override(orgReqWidth, orgReqHeight)
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .encodeQuality(70)
        FenleNoFrameView.loadFrameRequest(owner.canvasView, request)
    }

    override fun onError() {

    }
}
