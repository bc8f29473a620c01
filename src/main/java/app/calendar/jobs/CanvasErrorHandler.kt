/*
 * Serves as the error side of an RxJava subscription, routing any failure into FenleNoUploader's
 * shared error handling along with the manager it was built for.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

/**
 * Passes every throwable to FenleNoUploader.handleError for this manager unchanged.
 */
class CanvasErrorHandler<T>(index: Int, val manager: FenleNoUploader, semaphore: Semaphore, numberFenleNo: Int,
                            countDownLatch: CountDownLatch) :
    Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        FenleNoUploader.handleError(manager, throwable)
    }
}
