/*
 * Acts as a no-argument function object that draws a card frame's photo into its
 * PhotoCardLayoutView.PhotoCardFrameView. Each call builds a PhotoCropItem from the photo's stored
 * translation, rotation, scale and matrix, with the frame's converImageUrl as the mask. It wraps
 * that item in a FrameImageTransformation and hands a Glide bitmap request to
 * layoutView.loadPhotoImage. When a Jalnevel original is not yet on disk, it clears the image view
 * and asks the view model to fetch it, passing a CardBitmapCallback built from the expected cache
 * path and this renderer.
 */
package app.frame.render

import android.view.View
import android.widget.ImageView
import app.glide.options.AppRequestManager
import app.media.util.CoverLoadListener
import app.media.util.JalnevelUtil
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.common.view.PhotoCardLayoutView
import kotlin.jvm.internal.Lambda

/**
 * Renderer handling photo frame graphics.
 *
 * @property layoutView The owning card layout view.
 */
class PhotoCardRenderer(
    val layoutView: PhotoCardLayoutView.PhotoCardFrameView
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Picks one of three paths. A cached Jalnevel file is loaded directly. A missing cache file
     * clears the image and starts a fetch. A local asset is loaded from its path. If there is no
     * photo or no asset id, the card is cleared.
     */
    override fun invoke() {
        // Read on each call rather than captured at construction, so the result follows the
        // frame's current photo.
        val photo = layoutView.frame.photo

        if (photo != null) {
            val assetId = photo.assetId

            if (assetId != null) {
                // Jalnevel media takes precedence; the photo is loaded from assetId.path only when
                // it is null.
                if (assetId.jalnevelMedia != null) {
                    // Copied into a local and checked again so the rest of the branch works with
                    // one non-null value.
                    val jalnevelMedia = assetId.jalnevelMedia

                    if (jalnevelMedia != null) {
                        // Resolves where the ORIGINAL-size file for this uuid sits in the local
                        // cache; the same path is used for the direct load or handed to the fetch
                        // callback.
                        val filePath = JalnevelUtil.getCachedImagePath(
                            layoutView.context,
                            jalnevelMedia.uuid,
                            MediaFileSignatureCellSize.ORIGINAL
                        )
                        val imageFile = File(filePath)

                        // Both checks are needed: a directory at that path exists but is not a
                        // file, and it is treated like a missing cache entry.
                        if (imageFile.exists() && imageFile.isFile) {
                            // reverse = true and the converImageUrl mask set this card path apart
                            // from PhotoFrameRenderer, which passes maskImageUrl and no reverse
                            // flag.
                            val cropItem = PhotoCropItem(
                                photo.assetId!!,
                                photo.translationX,
                                photo.translationY,
                                photo.rotationAngle,
                                photo.scale,
                                null,
                                maskUrl = layoutView.frame.converImageUrl,
                                matrixValue = photo.matrixValue,
                                reverse = true
                            )
                            val transformation = FrameImageTransformation(cropItem, layoutView.context)

                            // The target size is the view size times the crop scale, truncated by
                            // toInt: a 400 by 300 view at scale 1.5 requests 600 by 450, and a
                            // 333-wide view at 1.5 gives 499. ALL disk caching keeps both the
                            // source and the transformed result, and encodeQuality(70) sets the
                            // compression Glide uses when it writes to that cache.
                            layoutView.loadPhotoImage(
                                (Glide.with(layoutView.context) as AppRequestManager)
                                    .asBitmap()
                                    .load(imageFile)
                                    .listener(CoverLoadListener())
                                    .transform(transformation)
                                    .apply(
                                        RequestOptions()
                                            .override(
                                                (layoutView.width * cropItem.scale).toInt(),
                                                (layoutView.height * cropItem.scale).toInt()
                                            )
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .encodeQuality(70)
                            )
                        } else {
                            // Cleared first so no earlier bitmap stays shown while the fetch runs;
                            // nothing happens when findViewById returns null.
                            layoutView.findViewById<ImageView>(R.id.imageView)?.setImageDrawable(null)

                            // Requests the ORIGINAL rendition by URL and uuid; CardBitmapCallback
                            // receives the cache path computed above and this renderer.
                            layoutView.viewModel.getJalnevelItemThumbnail(
                                layoutView.context,
                                jalnevelMedia.url(MediaFileSignatureCellSize.ORIGINAL),
                                jalnevelMedia.uuid,
                                MediaFileSignatureCellSize.ORIGINAL,
                                CardBitmapCallback(filePath, this)
                            )
                        }
                    }
                } else {
                    // Local assets skip the cache lookup and load from assetId.path with the same
                    // crop, size and cache settings as the cached Jalnevel branch.
                    val imageFile = File(assetId.path)

                    val cropItem = PhotoCropItem(
                        photo.assetId!!,
                        photo.translationX,
                        photo.translationY,
                        photo.rotationAngle,
                        photo.scale,
                        null,
                        maskUrl = layoutView.frame.converImageUrl,
                        matrixValue = photo.matrixValue,
                        reverse = true
                    )
                    val transformation = FrameImageTransformation(cropItem, layoutView.context)

                    layoutView.loadPhotoImage(
                        (Glide.with(layoutView.context) as AppRequestManager)
                            .asBitmap()
                            .load(imageFile)
                            .listener(CoverLoadListener())
                            .transform(transformation)
                            .apply(
                                RequestOptions()
                                    .override(
                                        (layoutView.width * cropItem.scale).toInt(),
                                        (layoutView.height * cropItem.scale).toInt()
                                    )
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .encodeQuality(70)
                    )
                }

                // Hidden whenever an asset id exists, including while the Jalnevel fetch is still
                // pending.
                layoutView.findViewById<ImageView>(R.id.noImageView)?.visibility = View.GONE
            } else {
                // Reached when the photo has no asset id; noImageView is not touched on this path.
                layoutView.clearImage()
            }
        } else {
            // The same clearing applies when the frame has no photo at all.
            layoutView.clearImage()
        }
    }
}
