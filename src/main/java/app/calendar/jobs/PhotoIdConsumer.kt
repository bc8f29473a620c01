/*
 * Success handler for one photo upload: a returned IdResult's id is stored on the photo, while a
 * null result goes to handlePhotoUploadError as an unknown error.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.db.Photo

class PhotoIdConsumer<T>(private val photo: Photo, private val job: CalendarUploader, semaphore: Semaphore, latch: CountDownLatch) : Consumer<IdResult?> {
  override fun accept(response: IdResult?) {
    if (response != null) {
      photo.photoId = response.id
    } else {
      handlePhotoUploadError(job, IllegalStateException(job.context.getString(R.string.unknown_error_message)))
    }
  }
}
