/*
 * Decides at invoke time how the canvas view's photo is loaded and starts that load. Each branch
 * that draws builds the same PhotoCropItem from the frame's photo and a Glide request sized from
 * the view and the photo scale; the branches differ only in the source file. When the Jalnevel
 * original is not yet cached, the loader hands itself as owner to a CanvasBitmapCallback, which
 * later reads canvasView and its frame back through it, so the frame used for drawing may differ
 * from the one seen here.
 */
package app.frame.render

import android.view.View
import android.widget.ImageView
import app.glide.options.AppRequestManager
import app.media.util.CoverLoadListener
import app.media.util.JalnevelUtil
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.ui.common.view.FenleNoLayoutView.FenleNoFrameView
import java.io.File
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Picks the photo source for canvasView: a cached Jalnevel original, a fetch of that original, or
 * the asset's local path. With no photo or assetId it shows the no-image state instead.
 */
class FenleNoLoader(val canvasView: FenleNoFrameView) : () -> Unit {

    /**
     * Each call reads canvasView.frame afresh and the loader keeps no other state, so it can be
     * run again after the frame's photo changes.
     */
    override fun invoke() {
        if (canvasView.frame.photo != null) {

            if (canvasView.frame.photo!!.assetId != null) {
                if (canvasView.frame.photo!!.assetId!!.jalnevelMedia != null) {
                    val media = canvasView.frame.photo!!.assetId!!.jalnevelMedia
                    if (media != null) {
                        // The cache path is worked out from the media's uuid at ORIGINAL size
                        // whether or not a file is there yet; the same path is later handed to the
                        // callback.
                        val cachedIMage = JalnevelUtil.getCachedImagePath(
                            canvasView.context,
                            media.uuid,
                            MediaFileSignatureCellSize.ORIGINAL
                        )
                        val imgFile = File(cachedIMage)
                        // A missing file and a directory at the cache path both count as not
                        // cached and lead to a fetch.
                        if (imgFile.exists() && imgFile.isFile) {
                            val ctx = canvasView.context
                            val frame = canvasView.frame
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
                            val w = canvasView.width
                            val h= canvasView.height
                            val transform = FrameImageTransformation(cropItem, ctx)

                            val scale = cropItem.scale
                            // The requested size is the view size times the photo scale, truncated
                            // toward zero: a 320 by 240 view at scale 0.75 asks for 240 by 180.
                            val orgReqWidth = (w * scale).toInt()
                            val orgReqHeight = (h * scale).toInt()

                            // DiskCacheStrategy.ALL caches both the source data and the
                            // transformed bitmap, and encodeQuality(70) is the compression used
                            // when writing that bitmap; the cast throws ClassCastException unless
                            // Glide.with returns an AppRequestManager.
                            val request = (Glide.with(ctx) as AppRequestManager)
                                .asBitmap()
                                .load(File(cachedIMage))
                                .listener(CoverLoadListener())
                                .transform(transform)
                                .apply(
                                    RequestOptions()
                                    .override(orgReqWidth, orgReqHeight)
                                )
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .encodeQuality(70)
                            FenleNoFrameView.loadFrameRequest(canvasView, request)
                        }
                        else {
                            // Clears the previous bitmap so an old photo is not left showing while
                            // the original downloads.
                            canvasView.findViewById<ImageView>(R.id.imageView)
                                ?.setImageDrawable(null)
                            // Asks the view model to fetch the ORIGINAL image from the media's url
                            // for this uuid; on success the CanvasBitmapCallback loads from
                            // cachedIMage, and if the photo has lost its assetId by then it draws
                            // nothing.
                            canvasView.viewModel.getJalnevelItemThumbnail(
                                canvasView.context,
                                media.url(MediaFileSignatureCellSize.ORIGINAL),
                                media.uuid,
                                MediaFileSignatureCellSize.ORIGINAL,
                                CanvasBitmapCallback(cachedIMage, this)
                            )
                        }
                    }
                } else {
                    // Photos without Jalnevel media are drawn straight from the asset's local
                    // path, with no cache check or fetch.
                    val ctx = canvasView.context
                    val path  =  canvasView.frame.photo!!.assetId!!.path
                    val frame = canvasView.frame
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
                    val w = canvasView.width
                    val h= canvasView.height
                    val transform = FrameImageTransformation(cropItem, ctx)

                    val scale = cropItem.scale
                    val orgReqWidth = (w * scale).toInt()
                    val orgReqHeight = (h * scale).toInt()

                    val request = (Glide.with(ctx) as AppRequestManager)
                        .asBitmap()
                        .load(File(path))
                        .listener(CoverLoadListener())
                        .transform(transform)
                        .apply(
                            RequestOptions()
                                .override(orgReqWidth, orgReqHeight)
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .encodeQuality(70)
                    FenleNoFrameView.loadFrameRequest(canvasView, request)
                }
                // Hidden for every photo with an assetId, including while the Jalnevel fetch is
                // still pending.
                canvasView.findViewById<ImageView>(R.id.noImageView)?.visibility = View.GONE
            } else
                FenleNoFrameView.showNoImage(canvasView)
        } else
            FenleNoFrameView.showNoImage(canvasView)
    }
}
