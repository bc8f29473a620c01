/*
 * Finally action for one canvas upload: it frees the single permit and counts down the latch,
 * whatever the outcome.
 */
package app.calendar.jobs

import io.reactivex.functions.Action
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

class SemaphoreReleaseAction(index: Int, job: FenleNoUploader, private val semaphore: Semaphore, id: Int, private val latch: CountDownLatch) : Action {
  @Throws(Exception::class)
  override fun run() {
    semaphore.release()
    latch.countDown()
  }
}
