/*
 * Serves as the success side of an RxJava subscription that yields the server id for one FenleNo
 * canvas, and records that id on the canvas.
 */
package app.calendar.jobs

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.db.FenleNo
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

class FenleNoIdHandler<T>(
    val canvas: FenleNo,
    index: Int,
    val manager: FenleNoUploader,
    semaphore: Semaphore,
    numberFenleNo: Int,
    countDownLatch: CountDownLatch
) : Consumer<IdResult?> {

    @Throws(Exception::class)
    override fun accept(idResult: IdResult?) {
        // A null result leaves fenleNoId unchanged and is reported through the manager as an
        // unknown error.
        if (idResult != null) {
            // The id goes onto the same FenleNo instance passed to the constructor, so any holder
            // of that instance sees it.
            canvas.fenleNoId = idResult.id
        } else FenleNoUploader.handleError(
            manager,
            IllegalStateException(manager.context.getString(R.string.unknown_error_message))
        )
    }

}
