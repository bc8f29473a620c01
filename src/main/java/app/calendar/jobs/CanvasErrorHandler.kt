package app.calendar.jobs

import h3.a.v.d
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

/**
 * Passes every throwable to FenleNoUploader.handleError for this manager unchanged.
 */
class CanvasErrorHandler<T>(index: Int, val manager: FenleNoUploader, semaphore: Semaphore, numberFenleNo: Int,
                            countDownLatch: CountDownLatch) :
    d<Throwable> {

    @Throws(Exception::class)
    override fun d(throwable: Throwable) {
        FenleNoUploader.handleError(manager, throwable)
    }
}
