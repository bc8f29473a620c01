/*
 * Renders the photo held by a NorvaRo into a JPEG and uploads it as an RxJava Completable that
 * finishes only once the server replies. Under the job's monitor, subscribe fills a bitmap of the
 * job's size with white and draws the transformed photo onto it. It then draws the converImageUrl
 * image on top when one is set, waiting synchronously on each Glide request. After the lock is
 * released it sends the bytes as multipart with uploadId to job.api.uploadCanvasImage.
 * NorvaRoUploadCallback writes the returned id to norvaRo.norvaRoId and completes, or passes the
 * error to the emitter.
 */
package app.calendar.jobs

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.NorvaRo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.frame.render.FrameImageTransformation
import app.glide.options.GlideApp
import app.media.util.JalnevelUtil
import app.photocrop.bitmap.PhotoCropItem
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.functions.BiConsumer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class NorvaRoUpload(private val norvaRo: NorvaRo, private val job: NorvaRoUploader, private val uploadId: Int) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        // Set only inside the lock and used after it, so the upload runs without holding the job's
        // monitor.
        var imageData: ByteArray? = null
        // Synchronizing on job serializes rendering for uploads that share the same uploader.
        synchronized(job) {
            // The job's own size takes priority; the product shape's standard size is the
            // fallback.
            val size = job.size ?: job.productType.shape().standardSize()
            val context = job.context
            val converImageUrl = norvaRo.converImageUrl
            val width = size.width
            val height = size.height

            // At four bytes per pixel, for example 800 by 600 gives 1,920,000 bytes held until the
            // bitmap is recycled.
            val bmp = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bmp)
            // Areas the photo and overlay leave transparent come out white in the JPEG.
            canvas.drawColor(Color.WHITE)

            val paint = Paint()
            paint.isAntiAlias = true
            paint.isDither = true

            // Jalnevel media is read from its locally stored original file rather than the asset
            // path.
            val path = if (norvaRo.photo!!.assetId!!.jalnevelMedia != null) {
                JalnevelUtil.getCachedImagePath(context, norvaRo.photo!!.assetId!!.jalnevelMedia!!.uuid, MediaFileSignatureCellSize.ORIGINAL)
            } else {
                norvaRo.photo!!.assetId!!.path
            }

            // The saved translation, rotation, scale and matrix let the transformation rebuild the
            // user's crop; a backgroundColor of 0 is a fully transparent color int.
            val transform = FrameImageTransformation(PhotoCropItem(norvaRo.photo!!.assetId!!,
                    norvaRo.photo!!.translationX, norvaRo.photo!!.translationY, norvaRo.photo!!.rotationAngle, norvaRo.photo!!.scale,
                    null, norvaRo.converImageUrl, norvaRo.photo!!.matrixValue, true), context).apply { backgroundColor = 0 }

            // Cropped photo first, then the cover frame drawn on top of it
            GlideApp.with(context).asBitmap().load(File(path)).listener(object : RequestListener<Bitmap> {
                // Returning false leaves Glide's default handling in place, so a load failure is
                // thrown from get() rather than swallowed.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean = false
                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    return false
                }
            }).transform(transform).apply(RequestOptions().override(width, height)).diskCacheStrategy(DiskCacheStrategy.ALL).submit().get().also { photo ->
                canvas.drawBitmap(photo, 0f, 0f, paint)
                // get() waits on this thread for the bitmap; once it is copied onto the canvas,
                // the loaded bitmap is recycled.
                photo.recycle()
            }

            // A null converImageUrl skips the overlay; otherwise it is loaded at the canvas size
            // and drawn at the origin over the photo.
            converImageUrl?.let { overlay ->
                GlideApp.with(context).asBitmap().load(overlay).apply(RequestOptions().override(size.width, size.height))
                        .diskCacheStrategy(DiskCacheStrategy.ALL).listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean = false
                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }
                }).submit().get().also { photo ->
                    canvas.drawBitmap(photo as Bitmap, 0f, 0f, paint)
                }
            }

            val stream = ByteArrayOutputStream()
            // JPEG at quality 100; bmp is recycled straight after because only the encoded bytes
            // are kept.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            bmp.recycle()
            imageData = stream.toByteArray()
            stream.close()
        }

        if (imageData != null) {
            // The encoded image is sent as the form part image, named image.jpeg.
            val file = MultipartBody.Part.createFormData("image", "image.jpeg",
                    imageData.toRequestBody("multipart/form-data".toMediaType()))
            // Jalnevel photos also send their media uuid as a form field; other photos send only the
            // image part.
            if (norvaRo.photo!!.assetId!!.jalnevelMedia != null) {
                // The default builder chooses its own random UUID boundary, matching the explicit
                // one in the other branch.
                val body = MultipartBody.Builder().addFormDataPart("jalnevel_media_uuid", norvaRo.photo!!.assetId!!.jalnevelMedia!!.uuid)
                        .addPart(file).build()
                // Completion of the emitter is left to the callback once this request answers.
                job.api.uploadCanvasImage(uploadId, body).subscribe(NorvaRoUploadCallback(norvaRo, emitter))
            } else {
                val body = MultipartBody.Builder(UUID.randomUUID().toString()).addPart(file).build()
                job.api.uploadCanvasImage(uploadId, body).subscribe(NorvaRoUploadCallback(norvaRo, emitter))
            }
        } else {
            emitter.onError(IllegalStateException(job.context.getString(R.string.unknown_error_message)))
        }
    }

    // Stores the returned id on the box photo and completes, or forwards the error
    private class NorvaRoUploadCallback(private val norvaRo: NorvaRo, private val emitter: CompletableEmitter) : BiConsumer<IdResult?, Throwable?> {

        /**
         * A non-null result sets norvaRoId and completes; otherwise the error is forwarded
         * unchanged.
         */
        override fun accept(t: IdResult?, e: Throwable?) {
            if (t != null) {
                // The id is written before completion so subscribers chained after onComplete can
                // read it.
                norvaRo.norvaRoId = t.id
                emitter.onComplete()
            } else {
                emitter.onError(e!!)
            }
        }
    }
}
