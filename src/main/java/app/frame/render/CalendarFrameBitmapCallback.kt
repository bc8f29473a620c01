/*
 * Finishes a Jalnevel original download started by CalendarFrameRenderTask by drawing the frame
 * from the file at path. onLoaded reads the current frame photo from the task's layout. It builds
 * a FrameImageTransformation from that photo's placement and the frame's mask image URL. It then
 * hands setScaledImage a Glide bitmap request for the file, sized to the layout. The nested
 * listener returns false from both callbacks, so Glide handles results and failures itself.
 */
package app.frame.render

import android.graphics.Bitmap
import app.glide.options.AppRequestManager
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import java.io.File
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CalendarFrameBitmapCallback(
    val path: String,
    val frameLoader: CalendarFrameRenderTask
) : BaseViewModel.Listener {

    override fun onLoaded(bitmap: Bitmap) {
		val context = frameLoader.layout.context
		val frame = frameLoader.layout.frame
		val width = frameLoader.layout.width
		val height = frameLoader.layout.height
		// The photo may have left the frame during the download: nothing is drawn then.
		if (frame.photo?.assetId == null) return
		// The !! is backed by the assetId check just above.
		val photo = frame.photo!!
		val transformation = FrameImageTransformation(
				PhotoCropItem(
						photo.assetId!!,
						photo.translationX,
						photo.translationY,
						photo.rotationAngle,
						photo.scale,
						null,
						frame.maskImageUrl,
						photo.matrixValue
				),
				context
		)
		// The size is the layout's plain width and height, with no render scale: a 400 x 300 view
		// requests 400 x 300. Both the source and the transformed results are kept in Glide's disk
		// cache.
		frameLoader.layout.setScaledImage((Glide.with(context) as AppRequestManager).asBitmap()
				.load(File(path))
				.listener(CalendarRequestListener())
				.transform(transformation)
				.apply(
						RequestOptions().override(
								width,
								height
						)
				)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.encodeQuality(70)
		)
    }

	override fun onError() {
	}

	class CalendarRequestListener : RequestListener<Bitmap> {

		override fun onLoadFailed(
				e: GlideException?,
				model: Any?,
				target: Target<Bitmap>?,
				isFirstResource: Boolean
		): Boolean {
			// Returning false lets Glide pass the failure on to the target as usual.
			return false
		}

		override fun onResourceReady(
				resource: Bitmap?,
				model: Any?,
				target: Target<Bitmap>?,
				dataSource: DataSource?,
				isFirstResource: Boolean
		): Boolean {
			// Returning false lets the target receive the bitmap.
			return false
		}
	}
}
