/*
 * Handles a failed photo upload: it passes the error to handlePhotoUploadError first, then reports
 * it with the source file's size in megabytes.
 */
package app.calendar.jobs

import app.media.util.JalnevelUtil
import app.data.repository.reportError
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.Photo

class PhotoUploadErrorConsumer<T>(private val photo: Photo, private val job: CalendarUploader, semaphore: Semaphore, latch: CountDownLatch) : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(t: Throwable) {
    handlePhotoUploadError(job, t)

    // Any exception while resolving the path, such as a null assetId, is swallowed, so the report
    // is skipped after the error was already handled.
    try {
      val path = if (photo.assetId!!.jalnevelMedia != null) {
        val context = job.context
        val media = photo.assetId!!.jalnevelMedia!!
        JalnevelUtil.getCachedImagePath(context, media.uuid, MediaFileSignatureCellSize.ORIGINAL)
      } else {
        photo.assetId!!.path
      }

      val file = File(path)
      // Bytes divided by 1048576; a 3,145,728-byte file gives 3.0, and a missing file reads as
      // length 0.
      val mb: Float = file.length().toFloat() / (1024 * 1024)
      job.api.reportError(Throwable("アップロードエラー: " + mb + "MB: " + t.message, t))
    } catch (exception: Exception) {
      // no-op
    }
  }
}
