/*
 * Draws a frame's photo into a BraretoFrameView when run as a no-argument function. With no photo
 * or no asset id, the view shows its no-image state. For Jalnevel media it checks the cached
 * original on disk. If the file is there, a PhotoCropItem built from the photo's placement is
 * wrapped in FrameImageTransformation, and a Glide file request is handed to applyScaledBitmap. If
 * the file is missing, the image is cleared and the view model downloads the original. Other
 * assets go straight to the Glide path using their own path.
 */
package app.frame.render

import android.view.View
import android.widget.ImageView
import app.media.util.JalnevelUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.io.File
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.common.view.BraretoLayoutView
import app.photocrop.bitmap.PhotoCropItem
import app.glide.options.AppRequestManager
import app.media.util.CoverLoadListener
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Passes itself to BrareToBitmapCallback with the cache path, so the same task is the one handed
 * on when the original has to be downloaded first.
 */
class BrareToRenderTask(val layout: BraretoLayoutView.BraretoFrameView) : () -> Unit {

	override fun invoke() {
		val photo = layout.frame.photo
		if (photo != null) {

			// Inside this block the receiver is the asset id, so jalnevelMedia and path below are
			// read from it. A null asset id falls through to the elvis branch and shows the
			// no-image state.
			photo.assetId?.apply {
				// Jalnevel media is read only from the cached original on disk. Other assets load
				// from the receiver's own path.
				if (jalnevelMedia != null) {
					// In this block uuid and url() come from jalnevelMedia. The local path
					// declared next shadows the asset id's path.
					jalnevelMedia?.apply {
						val path = JalnevelUtil.getCachedImagePath(layout.context, uuid, MediaFileSignatureCellSize.ORIGINAL)
						val f = File(path)
						if (f.exists() && f.isFile) {
							val frame = layout.frame
							// The !! depends on the null check of layout.frame.photo made at the
							// start of this call.
							val framePhoto = frame.photo!!
							// The crop item is rebuilt from the photo's current translation,
							// rotation, scale and matrix on every run, so placement edits made
							// before the call are picked up.
							val cropItem = PhotoCropItem(
									framePhoto.assetId!!,
									framePhoto.translationX,
									framePhoto.translationY,
									framePhoto.rotationAngle,
									framePhoto.scale,
									null,
									frame.converImageUrl,
									framePhoto.matrixValue,
									true
							)
							val transformation = FrameImageTransformation(
									cropItem,
									layout.context
							)
							// The requested size follows the crop item's render scale
							layout.applyScaledBitmap((Glide.with(layout.context) as AppRequestManager).fileRequest()
								.load(File(path))
								.listener(CoverLoadListener())
								.transform(transformation)
								.apply(
									RequestOptions().override(
										(layout.width * cropItem.renderScale).toInt(),
										(layout.height * cropItem.renderScale).toInt()
									)
								)
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.encodeQuality(70)
							)
						} else {
							// Not cached yet: download the original and render it once it arrives
							layout.findViewById<ImageView>(R.id.imageView)?.setImageDrawable(null)
							// The callback gets the same cache path that failed the check above,
							// together with this task.
							layout.viewModel.getJalnevelItemThumbnail(layout.context, url(MediaFileSignatureCellSize.ORIGINAL), uuid, MediaFileSignatureCellSize.ORIGINAL, BrareToBitmapCallback(path, this@BrareToRenderTask))
						}
					}
				} else {
					// No local path exists in this branch, so the path loaded below is the asset
					// id's own.
					val frame = layout.frame
					val framePhoto = frame.photo!!
					val cropItem = PhotoCropItem(
							framePhoto.assetId!!,
							framePhoto.translationX,
							framePhoto.translationY,
							framePhoto.rotationAngle,
							framePhoto.scale,
							null,
							frame.converImageUrl,
							framePhoto.matrixValue,
							true
					)
					val transformation = FrameImageTransformation(
							cropItem,
							layout.context
					)
					// The override size is the layout size times renderScale, truncated by toInt.
					// For example, a 400 x 300 view with renderScale 1.5 requests 600 x 450.
					layout.applyScaledBitmap((Glide.with(layout.context) as AppRequestManager).fileRequest()
						.load(File(path))
						.listener(CoverLoadListener())
						.transform(transformation)
						.apply(
							RequestOptions().override(
								(layout.width * cropItem.renderScale).toInt(),
								(layout.height * cropItem.renderScale).toInt()
							)
						)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.encodeQuality(70)
					)
				}
				// This runs after either branch, so the placeholder is hidden even while a
				// download is still pending.
				layout.findViewById<ImageView>(R.id.noImageView)?.visibility = View.GONE
			} ?: layout.showNoImage()
		} else {
			layout.showNoImage()
		}
	}
}
