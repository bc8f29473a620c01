/*
 * Renders every page of a calendar into its own white ARGB_8888 bitmap, sized from the product
 * shape's standard size times scaleFactor, and emits them through an RxJava Single as a map from
 * page id to bitmap. For each page it loads each frame's photo through Glide with a
 * FrameImageTransformation built from the photo's crop values, draws it into the frame's scaled
 * rectangle, and finally overlays the page's cover image. Photos with Jalnevel media come from a
 * cached original-size file, the rest from the asset's own path. All loads block on
 * submit().get(), so subscribe has to run on a background thread.
 */
package app.media.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import app.data.repository.OkuruApi.BindingAdapters
import app.frame.render.FrameImageTransformation
import app.glide.options.AppRequestManager
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.File
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Calendar
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Subscribers receive a Map<Any, Bitmap> from page id to bitmap, because subscribe casts the
 * emitter to that type; T has to match it.
 */
class CalendarBitmapRenderer<T>(
    private val productType: ProductType,
    private val scaleFactor: Float,
    private val calendar: Calendar,
    private val context: Context,
) : SingleOnSubscribe<T> {

    /**
     * Renders the pages one after another on the calling thread and emits once at the end; an
     * exception from any load or forced unwrap stops the render, and no partial map is emitted.
     */
    override fun subscribe(e: SingleEmitter<T>) {
        // Keyed by calendarPage.pageId, so two pages sharing an id leave only the later page's
        // bitmap.
        val bitmapMap = mutableMapOf<Any, Bitmap>()
        val productShape = productType.shape()

        val standardSize = productShape.standardSize()
        // Example: scaleFactor 1.5 on a 1000x707 standard size gives 1500x1060, since toInt
        // truncates 1060.5. Frames and the cover are scaled by the same factor.
        val width = (scaleFactor * standardSize.width).toInt()
        val height = (scaleFactor * standardSize.height).toInt()

        val calendarPageMatrixSize = Size(width, height)

        calendar.allPages().forEach { calendarPage ->
            val context = context

            // Drawing order decides the stacking: white fill first, then photos in frameList
            // order, so later frames cover earlier ones where they overlap, then the cover image
            // above everything.
            val calendarPageBitmap = Bitmap.createBitmap(calendarPageMatrixSize.width, calendarPageMatrixSize.height, Bitmap.Config.ARGB_8888).apply {
                // キャンバス
                Canvas(this).also { canvas ->
                    // 背景色
                    canvas.drawColor(Color.WHITE)

                    // Antialiasing and dithering smooth the scaled photo and cover draws.
                    val bitmapPaint = Paint().also {
                        it.isAntiAlias = true
                        it.isDither = true
                    }

                    // 写真描画
                    calendarPage.frameList.forEach { calendarPageFrame ->
                        val frameRect = BindingAdapters.scaledRect(calendarPageFrame.rect, scaleFactor)
                        // Same scaled rectangle as frameRect, truncated to whole pixels for
                        // Glide's override; a 120.7 by 80.4 frame requests 120 by 80, while
                        // drawing still fills the fractional frameRect.
                        val frameSize = BindingAdapters.scaledRect(calendarPageFrame.rect, scaleFactor).let {
                            Size(it.width().toInt(), it.height().toInt())
                        }

                        // Each frame needs a photo and the photo an assetId; a missing one throws
                        // at these force unwraps and aborts the whole render.
                        val photoBitmap = calendarPageFrame.photo!!.let {
                            val jalnevelMedia = it.assetId!!.jalnevelMedia
                            // Assets with Jalnevel media load the cached ORIGINAL-size file for
                            // that media's uuid; any other asset loads straight from its local
                            // path. Both branches use the same transformation and size.
                            if (jalnevelMedia != null) {
                                // Jalnevel
                                JalnevelUtil.getCachedImagePath(context, jalnevelMedia.uuid, MediaFileSignatureCellSize.ORIGINAL)
                                    .let { jalnevelDownloadFilePath ->
                                        (Glide.with(context) as AppRequestManager)
                                            .asBitmap()
                                            .load(File(jalnevelDownloadFilePath))
                                            .listener(CoverLoadListener())
                                            .transform(
                                                FrameImageTransformation(
                                                    item = PhotoCropItem(
                                                        it.assetId!!,
                                                        it.translationX,
                                                        it.translationY,
                                                        it.rotationAngle,
                                                        it.scale,
                                                        null,
                                                        calendarPageFrame.maskImageUrl,
                                                        it.matrixValue
                                                    ),
                                                    context = context
                                                )
                                            )
                                            .apply {
                                                // Options that override the request size with
                                                // frameSize, the frame's whole-pixel dimensions.
                                                RequestOptions().also { option ->
                                                    // 保存する画像サイズへ変更
                                                    option.override(frameSize.width, frameSize.height)
                                                }.let { option ->
                                                    apply(option)
                                                }
                                            }
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .submit()
                                            .get()
                                    }
                            } else {
                                // Mitene以外
                                (Glide.with(context) as AppRequestManager)
                                    .asBitmap()
                                    .load(File(it.assetId!!.path))
                                    .listener(CoverLoadListener())
                                    .transform(
                                        FrameImageTransformation(
                                            item = PhotoCropItem(
                                                it.assetId!!,
                                                it.translationX,
                                                it.translationY,
                                                it.rotationAngle,
                                                it.scale,
                                                null,
                                                calendarPageFrame.maskImageUrl,
                                                it.matrixValue
                                            ),
                                            context = context
                                        )
                                    )
                                    .apply {
                                        // Same frameSize override as in the Jalnevel branch.
                                        RequestOptions().also { option ->
                                            // 保存する画像サイズへ変更
                                            option.override(frameSize.width, frameSize.height)
                                        }.let { option ->
                                            apply(option)
                                        }
                                    }
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .submit()
                                    .get()
                            }
                        }
                        // The whole decoded photo is drawn into frameRect and scaled to fit
                        // whatever size Glide returned; for example a 240x160 photo and a 120x80
                        // frame at (30, 50) land in the rectangle from (30, 50) to (150, 130).
                        val photoBitmapRect = Rect(0, 0, photoBitmap.width, photoBitmap.height)
                        val distRectF = RectF(0f, 0f, frameRect.width(), frameRect.height()).apply {
                            offset(frameRect.left, frameRect.top)
                        }
                        canvas.drawBitmap(photoBitmap, photoBitmapRect, distRectF, bitmapPaint)
                        // The photo's pixels are now copied into the page, so it is recycled at
                        // once; photoBitmap must not be used after this point.
                        photoBitmap.recycle()
                    }

                    // ページのカバー画像を重ねる
                    val backFrameUrl = calendarPage.coverImageUrl
                    // Pages without a coverImageUrl get no overlay; otherwise the cover is
                    // requested at the full page size and drawn last, so it sits above all photos.
                    backFrameUrl?.also { url ->
                        val coverBitmap = BindingAdapters.appRequestManager(context)
                            .asBitmap()
                            .load(url)
                            .listener(FrameLoadListener())
                            .apply(
                                RequestOptions().also { option ->
                                    option.override(calendarPageMatrixSize.width, calendarPageMatrixSize.height)
                                }
                            )
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .submit()
                            .get()
                        // Drawn at the origin without scaling, so the cover lines up with the page
                        // exactly when its decoded size matches the page size.
                        canvas.drawBitmap(coverBitmap, 0f, 0f, bitmapPaint)
                    }
                }
            }
            bitmapMap[calendarPage.pageId] = calendarPageBitmap
        }

        (e as SingleEmitter<Map<Any, Bitmap>>).onSuccess(bitmapMap)
    }
}
