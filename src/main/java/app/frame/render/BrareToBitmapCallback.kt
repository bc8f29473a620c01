/*
 * Finishes a frame render once a download of the photo has been written to a cache file. onLoaded
 * ignores the bitmap it is handed and rebuilds a PhotoCropItem from the frame's current photo. It
 * then loads the file at path through Glide with a FrameImageTransformation, sized from the layout
 * and the photo's scale. The configured builder goes to the owner's layout through
 * applyScaledBitmap.
 */
package app.frame.render

import android.graphics.Bitmap
import app.glide.options.AppRequestManager
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.load.engine.GlideException
import java.io.File
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

class BrareToBitmapCallback(
    val path: String,
    val owner: BrareToRenderTask,
) : BaseViewModel.Listener {

    override fun onLoaded(bitmap: Bitmap) {
        val ctx = owner.layout.context

        val frame = owner.layout.frame
        // The photo may have left the frame during the download: nothing is drawn then.
        if (frame.photo?.assetId == null) return

        val photo = frame.photo!!

        val assetId = photo.assetId!!

        val offsetX = photo.translationX
        val offsetY = photo.translationY
        val rotationAngle = photo.rotationAngle
        val scale = photo.scale
        val converImageUrl = frame.converImageUrl
        val convarImageMatrix = photo.matrixValue

        val cropItem = PhotoCropItem(
            assetId,
            offsetX,
            offsetY,
            rotationAngle,
            scale,
            null,
            converImageUrl,
            convarImageMatrix,
            true
        )

        val w = owner.layout.width
        val h = owner.layout.height

        val transformation = FrameImageTransformation(cropItem, ctx)

        // The target size scales the layout size, so a 400 x 300 layout at scale 1.5 asks Glide
        // for 600 x 450.
        val w1 = (w * cropItem.scale).toInt()
        val h1 = (h * cropItem.scale).toInt()

        // 画像をキャッシュから読み込む

        val request = (Glide.with(ctx) as AppRequestManager).asBitmap()
        request.load(File(path))
        request.listener(BrareToRequestListener())
        request.transform(transformation)
        val requestOptions = RequestOptions()
        requestOptions.override(w1, h1)
        request.apply(requestOptions).diskCacheStrategy(DiskCacheStrategy.ALL)
        // Quality 70 applies when Glide encodes the transformed bitmap into its disk cache.
        request.encodeQuality(70)
        request.let {
            owner.layout.applyScaledBitmap(it)
        }

    }

    /**
     * A failed download does nothing here, so the frame keeps whatever it showed before.
     */
    override fun onError() {
    }

    /**
     * Both callbacks return false, so Glide still passes the result or the failure on to its
     * target as usual.
     */
    class BrareToRequestListener : RequestListener<Bitmap> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Bitmap?,
            model: Any?,
            target: Target<Bitmap>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

}
