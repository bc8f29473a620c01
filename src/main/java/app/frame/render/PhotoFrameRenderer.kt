/*
 * Acts as a no-argument function object that draws a frame's photo into its
 * PhotoFrameLayoutView.PhotoFrameFrameView through loadPhotoImage. Each call reads
 * layoutView.frame.photo and builds a PhotoCropItem with frame.maskImageUrl as the mask. It sizes
 * the Glide request by the view size times renderScale. A cached Jalnevel original or a local
 * asset path is loaded at once. A missing cache file clears frameImage and starts a view model
 * fetch, whose PhotoFrameLoadCallback later repeats the cached-file load from that same path.
 */
package app.frame.render

import app.glide.options.AppRequestManager
import app.media.util.CoverLoadListener
import app.media.util.JalnevelUtil
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.common.view.PhotoFrameLayoutView
import kotlin.jvm.internal.Lambda

/**
 * Renderer handling photo frame graphics.
 *
 * @property layoutView The owning frame layout view.
 */
class PhotoFrameRenderer(
    val layoutView: PhotoFrameLayoutView.PhotoFrameFrameView
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Each path ends in one of three results: a loadPhotoImage request, a fetch, or frameImage set
     * to null.
     */
    override fun invoke() {
        // Each elvis fallback clears frameImage when its receiver is null. By Kotlin rules it also
        // does so when the let block's last expression evaluates to null, so the value returned by
        // loadPhotoImage or getJalnevelItemThumbnail affects whether a clear follows.
        layoutView.frame.photo?.let { photo ->
            photo.assetId?.let { assetId ->
                if (assetId.jalnevelMedia != null) {
                    // The let repeats the null check so jalnevelMedia is non-null inside the
                    // block.
                    assetId.jalnevelMedia?.let { jalnevelMedia ->
                        val filePath = JalnevelUtil.getCachedImagePath(
                            layoutView.context,
                            jalnevelMedia.uuid,
                            MediaFileSignatureCellSize.ORIGINAL
                        )
                        // Points at the ORIGINAL-size cache entry for this uuid; the same path
                        // goes to PhotoFrameLoadCallback when the file is not there yet.
                        val imageFile = File(filePath)

                        // A directory at the path counts as missing and takes the fetch branch.
                        if (imageFile.exists() && imageFile.isFile) {
                            val cropItem = PhotoCropItem(
                                photo.assetId!!,
                                photo.translationX,
                                photo.translationY,
                                photo.rotationAngle,
                                photo.scale,
                                null,
                                maskUrl = layoutView.frame.maskImageUrl,
                                matrixValue = photo.matrixValue
                            )
                            val transformation = FrameImageTransformation(cropItem, layoutView.context)

                            // A 500 by 500 view with renderScale 0.8 requests 400 by 400; toInt
                            // truncates, so a 333-wide view at 0.75 gives 249.
                            layoutView.loadPhotoImage(
                                (Glide.with(layoutView.context) as AppRequestManager)
                                    .asBitmap()
                                    .load(imageFile)
                                    .listener(CoverLoadListener())
                                    .transform(transformation)
                                    .apply(
                                        RequestOptions().override(
                                            (layoutView.width * cropItem.renderScale).toInt(),
                                            (layoutView.height * cropItem.renderScale).toInt()
                                        )
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .encodeQuality(70)
                            )
                        } else {
                            // Cleared so the previous bitmap is not left on screen during the
                            // fetch.
                            layoutView.frameBinding.frameImage.setImageDrawable(null)

                            // On success PhotoFrameLoadCallback ignores the delivered bitmap and
                            // re-reads the photo. It returns if the photo or its asset id is now
                            // null, and otherwise loads the file at filePath with
                            // PhotoFrameRequestListener. Its onError does nothing, so a failed
                            // fetch leaves frameImage empty.
                            layoutView.viewModel.getJalnevelItemThumbnail(
                                layoutView.context,
                                jalnevelMedia.url(MediaFileSignatureCellSize.ORIGINAL),
                                jalnevelMedia.uuid,
                                MediaFileSignatureCellSize.ORIGINAL,
                                PhotoFrameLoadCallback(filePath, this@PhotoFrameRenderer)
                            )
                        }
                    }
                } else {
                    // Local assets are loaded straight from assetId.path with no existence check.
                    val imageFile = File(assetId.path)

                    val cropItem = PhotoCropItem(
                        photo.assetId!!,
                        photo.translationX,
                        photo.translationY,
                        photo.rotationAngle,
                        photo.scale,
                        null,
                        maskUrl = layoutView.frame.maskImageUrl,
                        matrixValue = photo.matrixValue
                    )
                    val transformation = FrameImageTransformation(cropItem, layoutView.context)

                    // Same size and cache settings as the cached Jalnevel branch, so both sources
                    // render at identical dimensions.
                    layoutView.loadPhotoImage(
                        (Glide.with(layoutView.context) as AppRequestManager)
                            .asBitmap()
                            .load(imageFile)
                            .listener(CoverLoadListener())
                            .transform(transformation)
                            .apply(
                                RequestOptions().override(
                                    (layoutView.width * cropItem.renderScale).toInt(),
                                    (layoutView.height * cropItem.renderScale).toInt()
                                )
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .encodeQuality(70)
                    )
                }
            } ?: layoutView.frameBinding.frameImage.setImageBitmap(null)
        } ?: layoutView.frameBinding.frameImage.setImageBitmap(null)
    }
}
