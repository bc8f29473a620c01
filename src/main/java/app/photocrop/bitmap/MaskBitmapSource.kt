/*
 * On subscription, produces the mask overlay bitmap for photo cropping and records two sizes in
 * the view model: the mask file's real pixel size and the size of the bitmap actually drawn. It
 * blocks on Glide futures, which Glide does not allow on the main thread, so it has to be
 * subscribed on a background scheduler. The result is a layer filled with the mask colour, with
 * the mask shape either cut out or kept depending on the reverse flag.
 */
package app.photocrop.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Size
import app.glide.options.GlideApp
import app.glide.options.UriCacheKey
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel

class MaskBitmapSource(private val viewModel: PhotoCropViewModel) : SingleOnSubscribe<Bitmap> {

    override fun subscribe(e: SingleEmitter<Bitmap>) {

        val cropItem = viewModel.cropItem
        // A frame with no mask takes the ignoreMask path below: a clear overlay, here of the
        // view's size, as there is no mask file to measure.
        if (cropItem.maskUrl == null) {
            viewModel.realMaskImageSize = viewModel.defaultViewSize
            viewModel.drawMaskImageSize = viewModel.defaultViewSize
            e.onSuccess(Bitmap.createBitmap(viewModel.defaultViewSize.width, viewModel.defaultViewSize.height, Bitmap.Config.ARGB_8888))
            return
        }
        // Both Glide requests use this key, so the size probe and the decoded bitmap come from the
        // same resource; each request skips the memory cache.
        val maskKey = UriCacheKey(cropItem.maskUrl!!)

        // Load the original image size
        val maskFile = GlideApp.with(viewModel.context)
                .asFile()
                .skipMemoryCache(true)
                .load(maskKey)
                .submit()
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only the header is read and no pixels are allocated;
        // outWidth and outHeight then hold the mask's original size.
        BitmapFactory.decodeFile(maskFile.get().absolutePath, options)

        viewModel.realMaskImageSize = Size(
                options.outWidth,
                options.outHeight)

        val bitmap = GlideApp.with(viewModel.context)
                .asBitmap()
                .fitCenter()
                .skipMemoryCache(true)
                .override(viewModel.defaultViewSize.width, viewModel.defaultViewSize.height)
                .load(maskKey)
                .submit()
        val sourceBitmap = bitmap.get()

        val reverse = viewModel.cropItem.reverse
        val ignoreMask = viewModel.ignoreMask
        val paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            isDither = true
        }

        val unmaskedBitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height, Bitmap.Config.ARGB_8888).apply {
            // When ignoreMask is set, the new bitmap stays fully transparent at the fitted size.
            if (!ignoreMask) {
                val unmaskedCanvas = Canvas(this)
                unmaskedCanvas.drawColor(viewModel.maskColor)
                // DST_OUT clears the colour fill wherever the mask is opaque, leaving a window in
                // the mask's shape. DST_IN instead keeps the fill only there.
                val xfermode = PorterDuffXfermode(if (!reverse) PorterDuff.Mode.DST_OUT else PorterDuff.Mode.DST_IN)
                paint.xfermode = xfermode
                unmaskedCanvas.drawBitmap(sourceBitmap, 0f, 0f, paint)
            }
        }
        // The source is no longer needed once it has been drawn, so its pixels are released before
        // the result is emitted.
        sourceBitmap.recycle()

        // This size comes from the fitted bitmap, not from defaultViewSize, so it matches what is
        // drawn.
        viewModel.drawMaskImageSize = Size(
                unmaskedBitmap.width,
                unmaskedBitmap.height)

        e.onSuccess(unmaskedBitmap)
    }
}
