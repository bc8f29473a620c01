/*
 * Passes a calendar creation error to handlePhotoUploadError, then reports it through job.api
 * wrapped with a prefixed message.
 */
package app.calendar.jobs

import app.data.repository.reportError
import io.reactivex.functions.Consumer

class CanvasCreateErrorConsumer<T>(
    private val job: CalendarUploader) : Consumer<Throwable> {
  @Throws(Exception::class)
  override fun accept(t: Throwable) {
    handlePhotoUploadError(job, t)
    job.api.reportError(Throwable("カレンダー作成エラー: ${t.message}", t))
  }
}
