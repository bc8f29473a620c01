package app.calendar.jobs

import android.content.Context
import app.data.repository.OkuruApi
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.FenleNoGift

/**
 * Holds the callbacks and shared state for a photo canvas upload; the message card may be null.
 */
class FenleNoUploader(
    val context: Context,
    val api: OkuruApi,
    val fenleNoGift: FenleNoGift,
    val productType: ProductType,
    val messageCard: MessageCard?,
) {
    /**
     * The callback for when the entire upload is complete.
     */
    var onSuccess: (() -> Unit)? = null

    /**
     * The callback for when the upload fails.
     */
    var onError: ((Throwable) -> Unit)? = null

    /**
     * Report an error only once.
     */
    private var errorReported: Boolean = false

    /**
     * Only the first error reaches onError; later errors are ignored even if the first found no
     * callback.
     */
    fun handleError(e: Throwable) {
        if (!errorReported) {
            errorReported = true
            onError?.let { callback ->
                callback(e)
            }
        }
    }

    companion object {
        /** The form in which the upload's callbacks report a failure. */
        fun handleError(job: FenleNoUploader, e: Throwable) = job.handleError(e)
    }
}
