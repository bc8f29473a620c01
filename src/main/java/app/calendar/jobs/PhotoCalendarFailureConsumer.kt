/*
 * Error handler for the classical calendar upload in CalendarExecuteCoroutine. It calls
 * handleError, then records the error wrapped under a prefixed message.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer

internal class PhotoCalendarFailureConsumer(private val job: CalendarUploader) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        CalendarUploader.handleError(job, e)

        job.fenleNoCache.recordException(
            Throwable("カレンダー作成エラー: " + e.message, e)
        )
    }

}
