package app.frame.render

import android.graphics.Bitmap
import app.glide.options.AppRequestManager
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/**
 * Callback used while photo frame media loads.
 *
 * @property path The cached image path.
 * @property frameRenderer The renderer waiting for the result.
 */
class PhotoFrameLoadCallback(
    val path: String,
    val frameRenderer: PhotoFrameRenderer
) : BaseViewModel.Listener {
    /**
     * Runs after the fetch completes and reads the frame's photo again. Nothing is loaded when
     * the photo or its asset id is null at that point.
     */
    override fun onLoaded(bitmap: Bitmap) {
        if (frameRenderer.layoutView.frame.photo?.assetId == null) return
        // Uses maskImageUrl without isCardFrame, matching the crop built in PhotoFrameRenderer for
        // the same photo.
        val cropItem = PhotoCropItem(
            frameRenderer.layoutView.frame.photo!!.assetId!!,
            frameRenderer.layoutView.frame.photo!!.translationX,
            frameRenderer.layoutView.frame.photo!!.translationY,
            frameRenderer.layoutView.frame.photo!!.rotationAngle,
            frameRenderer.layoutView.frame.photo!!.scale,
            null,
            maskUrl = frameRenderer.layoutView.frame.maskImageUrl,
            matrixValue = frameRenderer.layoutView.frame.photo!!.matrixValue
        )
        val transformation = FrameImageTransformation(cropItem, frameRenderer.layoutView.context)

        // Loads from path through Glide, so the same transformation, size override and cache
        // settings apply as on the cached-file path.
        frameRenderer.layoutView.loadPhotoImage(
            (Glide.with(frameRenderer.layoutView.context) as AppRequestManager)
                .asBitmap()
                .load(File(path))
                .listener(PhotoFrameRequestListener())
                .transform(transformation)
                .apply(
                    RequestOptions()
                        .override(
                            (frameRenderer.layoutView.width * cropItem.renderScale).toInt(),
                            (frameRenderer.layoutView.height * cropItem.renderScale).toInt()
                        )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .encodeQuality(70)
        )
    }

    /**
     * A failed fetch leaves frameImage as the renderer left it, which is cleared.
     */
    override fun onError() {

    }
}
