/*
 * Runs when a photo upload ends: it frees the permit, counts down the latch, then posts progress,
 * e.g. 5 photos with count 3 left posts 2.
 */
package app.calendar.jobs

import io.reactivex.functions.Action
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore
import jp.co.pridavia.okuru.data.db.Photo

class PhotoUploadCompletionAction(photo: Photo,
    private val job: CalendarUploader,
    private val semaphore: Semaphore,
    private val latch: CountDownLatch) : Action {
  override fun run() {
    semaphore.release()
    latch.countDown()
    job.uploadState.generateCount.postValue(job.photos.size - latch.count.toInt())
  }
}
