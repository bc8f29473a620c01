/*
 * Fills one photo frame view with its picture, as a zero-argument function whose invoke holds all
 * the logic. A frame with no photo, or a photo without an assetId, shows the no-image view. An
 * asset with jalnevelMedia is looked up as a cached ORIGINAL-size file. If that file is present it
 * is loaded directly; otherwise the image view is cleared, the view model downloads the file, and
 * NorvaRoBitmapCallback finishes the load from the same path. An asset without jalnevelMedia is
 * loaded from its own path.
 */
package app.frame.render

import android.view.View
import android.widget.ImageView
import app.glide.options.AppRequestManager
import app.media.util.CoverLoadListener
import app.media.util.JalnevelUtil
import app.photocrop.bitmap.PhotoCropItem
import java.io.File
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.common.view.NorvaRoLayoutView
import kotlin.jvm.internal.Lambda
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Lambda<Unit>(0) gives an arity of zero, matching the () -> Unit type it also implements, so the
 * action fits wherever a no-argument callback is taken.
 */
class NorvaRoLoadAction(
    val layoutView: NorvaRoLayoutView.PhotoFrameView
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        val ctx = layoutView.context

        val frame = layoutView.frame

        // AssetId あり

        val photo = frame.photo

        if (photo != null) {
            val assetId = photo.assetId

            if (assetId != null) {
                if (assetId.jalnevelMedia != null) {
                    assetId.jalnevelMedia?.let {
                        val uuid = it.uuid
                        val size = MediaFileSignatureCellSize.ORIGINAL

                        // The same path serves as the cache check here and as the file that
                        // NorvaRoBitmapCallback reads after a download.
                        val path = JalnevelUtil.getCachedImagePath(ctx, uuid, size)

                        val file = File(path)

                        // Only an existing regular file counts, so a missing path or a directory
                        // at that path takes the download branch.
                        if (file.exists() && file.isFile) {
                            ///////////////////////////////////////////////////////
                            // Cached

                            val offsetX = photo.translationX
                            val offsetY = photo.translationY
                            val rotationAngle = photo.rotationAngle
                            val scale = photo.scale
                            val converImageUrl = frame.converImageUrl
                            val convarImageMatrix = photo.matrixValue

                            // Built from the photo's stored offsets, rotation, scale and matrix
                            // and the frame's cover URL, with the sixth argument left null.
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

                            val w = layoutView.width
                            val h = layoutView.height

                            val transformation = FrameImageTransformation(cropItem, ctx)

                            // For example, a 400 x 300 view at scale 2.0 requests 800 x 600 from
                            // Glide.
                            val w1 = (w * cropItem.scale).toInt()
                            val h1 = (h * cropItem.scale).toInt()

                            // 画像をキャッシュから読み込む

                            val requestOptions = RequestOptions()
                            requestOptions.override(w1, h1)

                            val request = (Glide.with(ctx) as AppRequestManager).asBitmap()
                            request.load(File(path))
                            request.listener(CoverLoadListener())
                            request.transform(transformation)
                            request.apply(requestOptions)
                            request.diskCacheStrategy(DiskCacheStrategy.ALL)
                            request.encodeQuality(70)
                            // applyScaledBitmap receives the configured request builder rather
                            // than a decoded bitmap.
                            request.let {
                                layoutView.applyScaledBitmap(it)
                            }


                        } else {
                            ///////////////////////////////////////////////////////
                            // Not cached: download, then load from the cache file

                            (layoutView.findCachedView(R.id.imageView) as ImageView)
                                .setImageDrawable(null)

                            // The URL for the same ORIGINAL size whose cache path was checked
                            // above.
                            val url = it.url(size)
                            val uuid = it.uuid

                            // Passing this lets the callback read layoutView again when the
                            // download ends, instead of using the values captured now.
                            val renderCallback = NorvaRoBitmapCallback(path, this)

                            layoutView.viewModel.getJalnevelItemThumbnail(
                                ctx,
                                url,
                                uuid,
                                size,
                                renderCallback,
                            )
                        }
                    }
                } else {
                    ////////////////////////////////////////////////////////
                    // Local asset

                    val path = assetId.path

                    // The same crop and sizing as the cached branch, applied to the asset's local
                    // path.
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

                    val w = layoutView.width
                    val h = layoutView.height

                    val transformation = FrameImageTransformation(cropItem, ctx)

                    val w1 = (w * cropItem.scale).toInt()
                    val h1 = (h * cropItem.scale).toInt()

                    val requestOptions = RequestOptions().apply {
                        override(w1, h1)
                    }

                    val request = (Glide.with(ctx) as AppRequestManager).asBitmap()
                    request.load(File(path))
                    request.listener(CoverLoadListener())
                    request.transform(transformation)
                    request.apply(requestOptions)
                    request.diskCacheStrategy(DiskCacheStrategy.ALL)
                    request.encodeQuality(70)
                    request.let {
                        layoutView.applyScaledBitmap(it)
                    }
                }

                // Hide NoImage

                (layoutView.findCachedView(R.id.noImageView) as ImageView)
                    .visibility = View.GONE
            } else {
                // Reached when the photo has no assetId. With an asset, every branch above ends by
                // hiding noImageView, and the download branch does so before the image arrives.
                layoutView.showNoImage()
            }
        } else {
            // Reached when the frame has no photo at all.
            layoutView.showNoImage()
        }

    }
}
