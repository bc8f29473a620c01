/*
 * Stores the generated variant id, resolves each canvas's cover, then renders every canvas as a
 * white JPEG holding the transformed photo with its cover drawn over it, and uploads it as
 * multipart. A one-permit semaphore lets one canvas render and upload at a time, and a latch sized
 * to the canvas count blocks until all uploads end. Then the message card is uploaded if present,
 * otherwise onSuccess runs on the main dispatcher.
 */
package app.calendar.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.calendar.jobs.CanvasBitmapListener as CoverLoadListener
import app.media.util.JalnevelUtil
import app.calendar.jobs.CanvasBitmapListener as PhotoLoadListener
import app.frame.render.FrameImageTransformation as FenleNoTransformation
import app.photocrop.bitmap.PhotoCropItem as FenleNoLayout
import app.calendar.jobs.FenleNoIdHandler as FenleNoResultConsumer
import app.calendar.jobs.CanvasErrorHandler as FenleNoErrorConsumer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.GeneratedVariant
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class VariantResultConsumer<T>(private val job: FenleNoUploader) : Consumer<GeneratedVariant?> {
  @Throws(Exception::class)
  override fun accept(variant: GeneratedVariant?) {
    if (variant != null) {
      job.photo.variantId = variant.variant.id
      // Blocks the calling thread until the suspend call returns the cover templates read below.
      val covers = runBlocking { job.onGeneratedCovers() }

      for (canvas in job.photo.photoCanvases) {
        // A frontCoverId of -1 means no cover is chosen yet, so the canvas takes the first
        // template; first() throws when the list is empty.
        if (canvas.frontCoverId == -1) {
          canvas.frontCoverId = covers.covers.first().id
          canvas.converImageUrl = covers.covers.first().originalImageUrl
          continue
        }

        // A chosen cover's URL is looked up by id, and first throws NoSuchElementException if no
        // template has that id.
        canvas.converImageUrl = covers.covers.first { it.id == canvas.frontCoverId }.originalImageUrl
      }

      // One permit: acquire below waits until the previous canvas's upload has ended and doFinally
      // has released the permit, so uploads run one after another.
      val semaphore = Semaphore(1)
      // Counted down per canvas by SemaphoreReleaseAction; with three canvases the wait below
      // returns after the third upload ends.
      val latch = CountDownLatch(job.photo.photoCanvases.count())

      // A cancelled job returns from accept at once, skipping the remaining canvases, the latch
      // wait and both completion paths.
      job.photo.photoCanvases.forEachIndexed { index, canvas ->
        if (job.cancelled) return@accept

        semaphore.acquire()

        // Rendering is serialized on the job: photo layer first, then the cover image on top
        val bytes = synchronized(job) {
          val context = job.context
          // This size sets both the output bitmap and each Glide override, so both layers line up
          // at the origin.
          val standardSize = job.format.shape().standardSize()
          val bitmap = Bitmap.createBitmap(standardSize.width, standardSize.height, Bitmap.Config.ARGB_8888)
          val renderCanvas = Canvas(bitmap)
          renderCanvas.drawColor(Color.WHITE)
          val paint = Paint()
          paint.isAntiAlias = true
          paint.isDither = true

          // Media with a jalnevelMedia entry are read from the cached original-size image, others
          // from the asset's own path.
          val src = if (canvas.photo!!.assetId!!.jalnevelMedia != null) {
            JalnevelUtil.getCachedImagePath(context, canvas.photo!!.assetId!!.jalnevelMedia!!.uuid, MediaFileSignatureCellSize.ORIGINAL)
          } else {
            canvas.photo!!.assetId!!.path
          }

          val photo = canvas.photo!!
          val coverLayerTemplate = FenleNoLayout(photo.assetId!!, photo.translationX,
              photo.translationY, photo.rotationAngle, photo.scale, null,
              canvas.converImageUrl, photo.matrixValue, true)
          val template = FenleNoTransformation(coverLayerTemplate, context)

          val width = standardSize.width
          val height = standardSize.height


          // No background colour, so the transformed photo alone fills the bitmap.
          template.backgroundColor = 0

          // submit().get() blocks the current thread until the transformed bitmap is ready, and
          // throws if the load fails.
          val source = Glide.with(context).asBitmap()
              .load(File(src))
              .listener(PhotoLoadListener())
              .transform(template)
              .apply(RequestOptions().override(width, height))
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .submit()
              .get()
          renderCanvas.drawBitmap(source, 0f, 0f, paint)
          source.recycle()

          // With no cover URL only the photo layer is kept; otherwise the cover is drawn over it
          // at the same size.
          if (canvas.converImageUrl != null) {
            val coverSource = Glide.with(context).asBitmap()
                .load(canvas.converImageUrl)
                .apply(RequestOptions().override(standardSize.width, standardSize.height))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(CoverLoadListener())
            renderCanvas.drawBitmap(coverSource.submit().get(), 0f, 0f, paint)
          }

          val outputStream = ByteArrayOutputStream()
          // The bitmap is recycled only after compression has read its pixels into the JPEG bytes.
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
          bitmap.recycle()

          return@synchronized outputStream.toByteArray().also {
            outputStream.close()
          }
        }

        // Both branches build the same form with index, cover template id and the image part; only
        // jalnevel media add jalnevel_media_uuid.
        val call: Single<IdResult> = if (canvas.photo!!.assetId!!.jalnevelMedia != null) {
          bytes?.let {
            val body = it.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, it.size)
            val imagePart = MultipartBody.Part.createFormData("image", "image.jpeg", body)
            val typeToken = MultipartBody.Builder()
                .addFormDataPart("index", index.toString())
                .addFormDataPart("photo_canvas_front_cover_template_id", canvas.frontCoverId.toString())
                .addFormDataPart("jalnevel_media_uuid", canvas.photo!!.assetId!!.jalnevelMedia!!.uuid)

            typeToken
                .addPart(imagePart).build().let {
                  job.api.uploadFenleNo(variant.variant.id, it)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                }
          } ?: Single.create<IdResult> { emitter ->
            emitter.onError(IllegalStateException(job.context.getString(R.string.unknown_error_message)))
          }
        } else {
          bytes?.let {
            val body = it.toRequestBody("multipart/form-data".toMediaTypeOrNull(), 0, it.size)
            val imagePart = MultipartBody.Part.createFormData("image", "image.jpeg", body)
            val typeToken = MultipartBody.Builder()
                .addFormDataPart("index", index.toString())
                .addFormDataPart("photo_canvas_front_cover_template_id", canvas.frontCoverId.toString())

            typeToken
                .addPart(imagePart).build().let {
                  job.api.uploadFenleNo(variant.variant.id, it)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                }
          } ?: Single.create<IdResult> { emitter ->
            emitter.onError(IllegalStateException(job.context.getString(R.string.unknown_error_message)))
          }
        }

        // doFinally runs after success or error, so SemaphoreReleaseAction frees the permit and
        // counts down the latch for every canvas, whichever consumer takes the result.
        call.doFinally(SemaphoreReleaseAction(index, this.job, semaphore, variant.variant.id, latch))
            .subscribe(FenleNoResultConsumer<Any>(canvas, index, this.job, semaphore, variant.variant.id, latch),
                FenleNoErrorConsumer<Any>(index, this.job, semaphore, variant.variant.id, latch))
      }
      // Blocks until every canvas upload has ended, with success or error, before the message card
      // or success step.
      latch.await()
      // With a message card, completion is left to MessageCardLaunchAction after
      // MessageCardUploader finishes, and accept returns so onSuccess below is not also called.
      job.messageCard?.let {
        val size = job.format.shape().messageCardSize()
        Completable.create(MessageCardUploader(job,
            it,
            size,
            variant.variant.id))
            .subscribe(MessageCardLaunchAction(job, variant.variant.id), MessageCardErrorConsumer<Any>(job, variant.variant.id))
        return@accept
      }

      job.onSuccess?.let {
        GlobalScope.launch(Dispatchers.Main) {
          it.invoke()
        }
      }

    } else {
      // A null variant reports unknown_error_message through handleError and uploads nothing.
      handleError(job, IllegalStateException(job.context.getString(R.string.unknown_error_message)))
    }
  }
}
