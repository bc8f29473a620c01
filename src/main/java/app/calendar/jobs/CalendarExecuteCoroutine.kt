/*
 * Uploads a calendar job's photos one after another, then asks the server to build either the
 * calendar or its variants. invokeSuspend blocks its own thread. A one-permit semaphore holds back
 * the next photo, and a latch sized to the photo list holds back the final request. Both are
 * handed to the upload's finally, success and error handlers, and nothing in this method releases
 * a permit or counts down. So progress past each photo depends on those handlers. Each photo is
 * decoded through Glide at full size and re-encoded as JPEG before being posted as a multipart
 * "image".
 */
package app.calendar.jobs

import android.graphics.Bitmap
import app.glide.options.GlideApp
import app.media.util.JalnevelUtil
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import com.bumptech.glide.load.engine.DiskCacheStrategy
import jp.co.pridavia.okuru.data.api.response.GeneratedVariant
import jp.co.pridavia.okuru.data.api.response.IdResult
import app.calendar.jobs.PhotoUploadCompletionAction as PhotoUploadAction

internal class CalendarExecuteCoroutine(private val job: CalendarUploader) {

    /**
     * Must run off the main thread. Upload results are observed on the main thread while this
     * method blocks on the semaphore and latch, so running it there would stall both. Glide's
     * blocking get also refuses the main thread.
     */
    fun invokeSuspend() {
        // Declared outside the synchronized block because it is assigned inside that lambda and
        // read after it.
        var bytes: ByteArray?
        val countDownLatch = CountDownLatch(job.photos.size)
        // Photos are uploaded one at a time
        val semaphore = Semaphore(1)
        job.photos.forEachIndexed { _, photo ->
            // A reported error ends the whole job
            if (job.errorReported) {
                // Because forEachIndexed is inline, this returns from invokeSuspend itself. No
                // later photo is uploaded, and the calendar or variant request below is never
                // sent.
                return
            }

            // The first photo passes at once; each later one waits until a handler of the previous
            // upload gives the permit back.
            semaphore.acquire()

            if (photo != null) {
                // Jalnevel media are read from the cached original-size image; other photos from
                // their asset path.
                synchronized(job) {
                    // Decoding and compressing hold the job's monitor, so they never overlap other
                    // code that synchronizes on the same job object.
                    bytes = (
                        if (photo.assetId!!.jalnevelMedia != null)
                            JalnevelUtil.getCachedImagePath(
                                job.context,
                                photo.assetId!!.jalnevelMedia!!.uuid,
                                MediaFileSignatureCellSize.ORIGINAL
                            )
                        else
                            photo.assetId!!.path
                    ).let { path ->
                        val glideOptions = GlideApp.with(job.context)
                            .asBitmap()
                            .load(File(path))
                            .sizeMultiplier(1.0f)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(true)

                        // Blocks until Glide has loaded the file; a load failure is thrown from
                        // here rather than reaching the error handler.
                        val bitmap = glideOptions.submit().get()

                        ByteArrayOutputStream().let {
                            // Quality 100 is the highest JPEG setting. The bitmap is recycled once
                            // its pixels are in the stream, since only the bytes are used
                            // afterwards.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            bitmap.recycle()
                            it.toByteArray().also { _ ->
                                it.close()
                            }
                        }
                    }
                }
                // A missing byte array becomes a Single that fails with the unknown-error message,
                // so it reaches the same error handler as a failed upload.
                val task = if (bytes != null) {
                    val newRequestBuilder = bytes!!.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    ).let { body ->
                        MultipartBody.Part.createFormData("image", "image.jpeg", body)
                    }
                    // The uuid part is only sent for Jalnevel media; for local files it is null.
                    val requestBody =
                        photo.assetId!!.jalnevelMedia?.uuid?.toRequestBody("text/plain".toMediaTypeOrNull())
                    // The request runs on the IO scheduler and its result is delivered on the main
                    // thread.
                    job.api.uploadPhotos(
                        newRequestBuilder,
                        requestBody
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    Single.create { emitter ->
                        emitter.onError(IllegalStateException(job.context.getString(R.string.unknown_error_message)))
                    }
                }
                // doFinally runs after either success or error, so the completion action sees
                // every upload that was subscribed.
                task.doFinally(PhotoUploadAction(photo, job, semaphore, countDownLatch))
                    .subscribe(
                        PhotoIdConsumer<IdResult>(photo, job, semaphore, countDownLatch),
                        PhotoUploadErrorConsumer<Throwable>(photo, job, semaphore, countDownLatch)
                    )
            }
        }
        // With three photos, three countdowns are needed before the calendar or variant step
        // starts.
        countDownLatch.await()
        // Classical calendars post the calendar's request parameters as JSON; every other product
        // asks for generated variants instead.
        if (job.productType.isClassicalCalendar()) {
            val newRequestBuilder = Gson().toJson(job.calendar.convertToRequestParemeters()).let { json ->
                json.toRequestBody("application/json".toMediaTypeOrNull())
            }
            // The status change is launched on the main dispatcher without waiting, so it is not
            // ordered relative to the upload below.
            GlobalScope.launch(Dispatchers.Main) {
                job.uploadState.jobStatus.setValue(GenerateJobViewModel.GenerateJobStatus.Generate)
            }

            val task = job.api
                .uploadCalendar(
                    newRequestBuilder
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // On success CalendarIdConsumer stores the new calendar id and starts the next upload;
            // failures go to handleError and are recorded.
            task.subscribe(
                CalendarIdConsumer(job),
                PhotoCalendarFailureConsumer(job)
            )
        } else {
            // The gift's product id is preferred; it falls back to the calendar's when there is no
            // gift or the gift's id is null.
            val productId = job.gift?.productId ?: job.calendar.productId
            // Results are observed on the IO scheduler, not the main thread, so these handlers run
            // on a background thread.
            val task = job.api
                .generateVariants(
                    productId,
                    job.gift?.mainProductId
                ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            task.subscribe(
                VariantSelectedHandler<GeneratedVariant>(job),
                CanvasCreateErrorConsumer<Throwable>(job)
            )
        }
    }
}
