package app.calendar.jobs

import h3.a.v.d

/**
 * Passes every throwable to CalendarUploader.handleError unchanged.
 */
class OrderErrorHandler2<T>(val viewModel: CalendarUploader) :
    d<Throwable> {

    @Throws(Exception::class)
    override fun d(throwable: Throwable) {
        CalendarUploader.handleError(viewModel, throwable)
    }
}
