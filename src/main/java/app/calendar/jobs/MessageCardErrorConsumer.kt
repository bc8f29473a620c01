/*
 * Hands every message card upload error to handleError for the job.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer

class MessageCardErrorConsumer<T>(private val job: FenleNoUploader, id: Int) : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(t: Throwable) {
    handleError(job, t)
  }
}
