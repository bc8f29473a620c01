/*
 * On each subscription, asks the API to generate a variant for the gift's product and main product
 * ids. The variant id or the error is passed to the emitter.
 */
package app.calendar.jobs

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class UploadVariantSource(val uploader: GiftUploadContext) : SingleOnSubscribe<Int> {
    override fun subscribe(emitter: SingleEmitter<Int>) {
        uploader.api.generateVariant(
            uploader.gift.productId,
            uploader.gift.mainProductId
        ).subscribe(
            VariantIdConsumer(emitter),
            VariantErrorConsumer(
                emitter
            )
        )
    }
}
