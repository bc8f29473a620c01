/*
 * Routes any RxJava subscription error to CalendarUploader.handleError with the viewModel given at
 * construction.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer

class OrderErrorHandler2<T>(val viewModel: CalendarUploader) :
    Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        CalendarUploader.handleError(viewModel, throwable)
    }
}
