package app.calendar.jobs

import android.content.Context
import app.data.repository.OkuruApi
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.GeneratedVariant
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.MessageCard
import jp.co.pridavia.okuru.data.db.FenleNoGift

/**
 * Holds the callbacks and shared state for a photo canvas upload; the message card may be null.
 */
class FenleNoUploader(
    @JvmField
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

    /** The gift whose canvases are uploaded, as the render step reads it. */
    val photo: FenleNoGift get() = fenleNoGift

    /** The product type that sets the rendered canvas and message card sizes. */
    val format: ProductType get() = productType

    /** Set once the upload has failed, so the canvases not yet started are skipped. */
    val cancelled: Boolean get() = errorReported

    /** The front cover templates of the product, to resolve each canvas's cover image. */
    suspend fun onGeneratedCovers() = FenleNoFrontCoversFetch(this).fetch()

    /**
     * Begins the upload: a variant is generated for the gift's product, then VariantResultConsumer
     * renders and uploads every canvas (and the message card, when there is one) and calls onSuccess;
     * any failure reaches onError once, a failure inside the consumer too (a cover image that fails
     * to download). The consumer blocks while it renders, so it runs on an IO thread.
     */
    fun upload() {
        api.generateVariants(fenleNoGift.productId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess(VariantResultConsumer<GeneratedVariant>(this))
            .subscribe({ }, UploadErrorConsumer2<Throwable>(this))
    }

    companion object {
        /** The form in which the upload's callbacks report a failure. */
        fun handleError(job: FenleNoUploader, e: Throwable) = job.handleError(e)
    }
}
