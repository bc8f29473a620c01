/*
 * On a calendar response, stores the returned id on the calendar, copies it to the gift's variant
 * id when a gift exists, and starts the upload. A null response is reported through handleError as
 * an unknown error.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.IdResult

internal class CalendarIdConsumer(private val job: CalendarUploader) : Consumer<IdResult> {

    override fun accept(response: IdResult?) {
        if (response != null) {
            job.calendar.calendarId = response.id
            if (job.gift != null) {
                job.gift?.variantId = job.calendar.calendarId
            }
            CalendarUploader.startUpload(job)
        } else {
            CalendarUploader.handleError(job,
                IllegalStateException(job.context.getString(R.string.unknown_error_message))
            )
        }
    }

}
