/*
 * Draws one photo card onto a white bitmap and uploads it as a JPEG for the given card id, as a
 * Completable source. Under a lock on the upload context, it loads the card's photo through Glide
 * with a crop transformation built from the photo's stored position and draws it. For most product
 * types it then draws the cover image on top. The bytes are sent as multipart form data. A
 * successful response stores the returned photo card id on the card before the emitter completes,
 * and a failed request fails the emitter.
 */
package app.calendar.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.PhotoCard
import app.glide.options.AppRequestManager as GlideRequests
import app.media.util.JalnevelUtil
import app.photocrop.bitmap.PhotoCropItem
import app.frame.render.FrameImageTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Renders a photo card image and uploads it to the server.
 */
class PhotoCardRenderer(val photoCard: PhotoCard, private val api: GiftUploadContext, val cardId: Int) : CompletableOnSubscribe {

    @Throws(IOException::class)
    override fun subscribe(emitter: CompletableEmitter) {
        var files: ByteArray?

        // Rendering is serialised on the upload context.
        synchronized(api) {
            // The upload context's size wins, and without one the standard size of the product's
            // shape is used; both layers are drawn at this size.
            val size = api.size ?: api.productType.shape().standardSize()

            val context = api.context
            val photoCard = photoCard
            val productType = api.productType
            val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // White fills whatever the transparent photo layer and the cover image leave
            // uncovered, since JPEG keeps no alpha.
            canvas.drawColor(Color.WHITE)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isDither = true

            // Jalnevel media is read from its cached original-size image, and other assets from
            // their own path. This throws if the card has no photo or asset.
            val assetPath: String = if (photoCard.photo!!.assetId!!.jalnevelMedia != null) {
                JalnevelUtil.getCachedImagePath(
                    context,
                    photoCard.photo!!.assetId!!.jalnevelMedia!!.uuid,
                    MediaFileSignatureCellSize.ORIGINAL
                )
            } else {
                photoCard.photo!!.assetId!!.path
            }
            // Carries the photo's saved translation, rotation, scale and matrix, plus the cover
            // image URL, into the transformation so the stored crop is reproduced.
            val cropItem = PhotoCropItem(
                photoCard.photo!!.assetId!!,
                photoCard.photo!!.translationX,
                photoCard.photo!!.translationY,
                photoCard.photo!!.rotationAngle,
                photoCard.photo!!.scale,
                null,
                photoCard.converImageUrl,
                photoCard.photo!!.matrixValue,
                true
            )
            val renderer = FrameImageTransformation(cropItem, context)
            renderer.backgroundColor = Color.TRANSPARENT
            val width = size.width
            val height = size.height
            val request = (Glide.with(context) as GlideRequests)
                .asBitmap()
                .load(File(assetPath))
                .listener(CanvasBitmapListener())
            // submit().get() blocks this thread until Glide finishes, so subscribe must not run on
            // the main thread. A load failure throws here and reaches the subscriber as an error.
            val image = request
                .transform(renderer)
                .apply(RequestOptions().override(width, height))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
                .get() as Bitmap
            canvas.drawBitmap(image, 0f, 0f, paint)
            // Recycled straight after drawing, since the canvas bitmap now holds its pixels.
            image.recycle()
            // Osechi and gift photo card products skip the cover layer, and every other type draws
            // it only when the card has a cover image URL.
            if (!productType.isOsechi && !productType.isGiftPhotoCardProductType) {
                val converImageUrl = photoCard.converImageUrl
                if (converImageUrl != null) {
                    val converImageLoad = (Glide.with(context) as GlideRequests)
                        .asBitmap()
                        .load(converImageUrl)
                        .apply(RequestOptions().override(size.width, size.height))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(ConvertImageListener())
                        .submit()
                        .get() as Bitmap
                    // The cover is drawn after the photo, so it sits on top.
                    canvas.drawBitmap(converImageLoad, 0f, 0f, paint)
                }
            }

            val byteStream = ByteArrayOutputStream()
            // Quality 100 is JPEG's least lossy setting, and the canvas bitmap is recycled once
            // its bytes are captured.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
            bitmap.recycle()

            files = byteStream.toByteArray()
            byteStream.close()
        }
        if (files == null) {
            emitter.onError(IllegalStateException(api.context.getString(R.string.unknown_error_message)))
        } else {
            // Set up the upload request.
            val body = files!!.toRequestBody("multipart/form-data".toMediaType())
            val builder = MultipartBody.Builder()
            // The Jalnevel uuid part is sent only for Jalnevel media and is added before the image
            // part.
            val jalnevelMedia = photoCard.photo?.assetId?.jalnevelMedia
            if (jalnevelMedia != null) {
                builder.addFormDataPart("jalnevel_media_uuid", jalnevelMedia.uuid)
            }
            builder.addPart(MultipartBody.Part.createFormData("image", "image.jpeg", body))
            api.api.uploadPhotoCardImage(cardId, builder.build())
                    .subscribe { response, throwable ->
                        if (response != null) {
                            // The server's id is stored on the card before completing, so it is in
                            // place when subscribers resume.
                            photoCard.photoCardId = response.photoCard.id
                            emitter.onComplete()
                        } else {
                            emitter.onError(throwable)
                        }
                    }
        }
    }

}
