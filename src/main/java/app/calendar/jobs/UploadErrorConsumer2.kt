/*
 * Forwards every upload error on the job to handleError.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer

class UploadErrorConsumer2<T>(
    private val job: FenleNoUploader) : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(t: Throwable) {
    handleError(job, t)
  }
}
