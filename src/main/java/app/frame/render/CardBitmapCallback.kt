/*
 * Does for the photo card what CanvasBitmapCallback does for the canvas: after the original is
 * fetched, onLoaded reads the owner's layoutView frame anew, rebuilds the crop item from its
 * photo, and sends a Glide request for the file at path, sized from the view and transformed by
 * FrameImageTransformation, to PhotoCardFrameView.loadFrameRequest.
 */
package app.frame.render

import android.graphics.Bitmap
import app.glide.options.AppRequestManager
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView.PhotoCardFrameView
import java.io.File
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CardBitmapCallback(
    val path: String,
    val owner: PhotoCardRenderer
) :
    BaseViewModel.Listener  {

    override fun onLoaded(bitmap: Bitmap) {
        val ctx = owner.layoutView.context
        val frame = owner.layoutView.frame
        // The photo may have left the frame during the download: nothing is drawn then.
        if (frame.photo?.assetId == null) return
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
        val w = owner.layoutView.width
        val h= owner.layoutView.height
        val transform = FrameImageTransformation(cropItem, ctx)

        val scale = cropItem.scale
        // Width and height are multiplied by the photo's scale and truncated, so a 250-wide view
        // at scale 1.3 asks for a width of 325.
        val orgReqWidth = (w * scale).toInt()
        val orgReqHeight = (h * scale).toInt()

        // DiskCacheStrategy.ALL keeps both the file's data and the transformed bitmap on disk, and
        // encodeQuality(70) sets the compression used when that bitmap is written; the cast throws
        // ClassCastException if Glide.with returns another RequestManager type.
        val request = (Glide.with(ctx) as AppRequestManager)
            .asBitmap()
            .load(File(path))
            .listener(CardGlideListener())
            .transform(transform)
            .apply(
                RequestOptions()
                    .override(orgReqWidth, orgReqHeight)
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .encodeQuality(70)
        PhotoCardFrameView.loadFrameRequest(owner.layoutView, request)
    }

    override fun onError() {

    }
}
