/*
 * Draws a frame's photo into a CalendarFrameView when run as a no-argument function. With no photo
 * or no asset id, the view shows its no-image state. Jalnevel media is read from the cached
 * original. If that file is missing, the image is cleared and the view model downloads it, calling
 * CalendarFrameBitmapCallback with the path and this task. Otherwise a FrameImageTransformation is
 * built from the photo's placement and the frame's mask image URL. A Glide bitmap request, sized
 * to the layout, then goes to setScaledImage.
 */
package app.frame.render

import android.view.View
import android.widget.ImageView
import app.glide.options.AppRequestManager
import app.media.util.JalnevelUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.common.view.CalendarLayoutView
import app.photocrop.bitmap.PhotoCropItem
import app.media.util.CoverLoadListener
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CalendarFrameRenderTask(val layout: CalendarLayoutView.CalendarFrameView) : () -> Unit {

	override fun invoke() {
		val photo = layout.frame.photo
		if (photo != null) {

			// The receiver here is the asset id. A null asset id reaches the elvis branch and
			// shows the no-image state.
			photo.assetId?.apply {
				if (jalnevelMedia != null) {
					jalnevelMedia?.apply {
						// Jalnevel media is read only from the cached original. Other assets load
						// from the receiver's own path.
						val path = JalnevelUtil.getCachedImagePath(layout.context, uuid, MediaFileSignatureCellSize.ORIGINAL)
						val f = File(path)
						if (f.exists() && f.isFile) {
							val frame = layout.frame
							// The !! depends on the photo null check made at the start of this
							// call.
							val framePhoto = frame.photo!!
							val transformation = FrameImageTransformation(
									PhotoCropItem(
											framePhoto.assetId!!,
											framePhoto.translationX,
											framePhoto.translationY,
											framePhoto.rotationAngle,
											framePhoto.scale,
											null,
											frame.maskImageUrl,
											framePhoto.matrixValue
									),
									layout.context
							)
							// The size is the layout's own width and height, with no scaling: a
							// 400 x 300 view requests 400 x 300.
							layout.setScaledImage((Glide.with(layout.context) as AppRequestManager).asBitmap()
									.load(File(path))
									.listener(CoverLoadListener())
									.transform(transformation)
									.apply(
											RequestOptions().override(
													layout.width,
													layout.height
											)
									)
									.diskCacheStrategy(DiskCacheStrategy.ALL)
									.encodeQuality(70)
							)
						} else {
							// Not cached yet: download the original and render it once it arrives
							layout.findViewById<ImageView>(R.id.imageView)?.setImageDrawable(null)
							// The callback reloads from this same cache path once the download
							// lands.
							layout.viewModel.getJalnevelItemThumbnail(layout.context, url(MediaFileSignatureCellSize.ORIGINAL), uuid, MediaFileSignatureCellSize.ORIGINAL, CalendarFrameBitmapCallback(path, this@CalendarFrameRenderTask))
						}
					}
				} else {
					// In this branch path is the asset id's own property, since no local path
					// shadows it.
					val frame = layout.frame
					val framePhoto = frame.photo!!
					val transformation = FrameImageTransformation(
							PhotoCropItem(
									framePhoto.assetId!!,
									framePhoto.translationX,
									framePhoto.translationY,
									framePhoto.rotationAngle,
									framePhoto.scale,
									null,
									frame.maskImageUrl,
									framePhoto.matrixValue
							),
							layout.context
					)
					layout.setScaledImage((Glide.with(layout.context) as AppRequestManager).asBitmap()
							.load(File(path))
							.listener(CoverLoadListener())
							.transform(transformation)
							.apply(
									RequestOptions().override(
											layout.width,
											layout.height
									)
							)
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.encodeQuality(70)
					)
				}
				// This also runs in the download branch, so the placeholder is hidden before the
				// image arrives.
				layout.findViewById<ImageView>(R.id.noImageView)?.visibility = View.GONE
			} ?: layout.showNoImage()
		} else {
			layout.showNoImage()
		}
	}
}
