/*
 * Uploads a gift's photo frame in a fixed order: fetch the frame, generate a variant, fetch the
 * frame at that variant, and, for message product types only, upload the message card. A failure
 * at any step returns UploadResult.Failure at once and skips the later steps. The gift is changed
 * in place: its variantId and the message card's id are written as results arrive.
 */
package app.photoframe.upload

import app.data.repository3.MessageCardRepository
import app.data.repository3.Result
import app.data.repository3.VariantRepository
import app.photoframe.repository.silver.PhotoFrameRepository
import app.util.toPair
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift

class PhotoFrameUploadService(private val variantRepository: VariantRepository,
                              private val silverPhotoRepository: PhotoFrameRepository,
                              private val messageCardRepository: MessageCardRepository,
                              private val gift: Gift) {
    /**
     * Read once at construction, so the gift must already hold a photo frame.
     */
    private val photoFrame = gift.requirePhotoFrame()

    suspend fun upload(productType: ProductType): UploadResult {
        silverPhotoRepository.fetchFrame(photoFrame).let {
            if (it is Result.Failure) {
                return UploadResult.Failure(it.throwable)
            }
        }

        variantRepository.generateVariant(gift.productId, gift.mainProductId).toPair().let { (variant, error) ->
            if (variant == null) {
                // Throws if toPair gives neither a variant nor an error.
                return UploadResult.Failure(error!!)
            }
            // Must come before the requireVariantId calls below, which read this value.
            gift.variantId = variant.id
        }

        silverPhotoRepository.fetchFrameAt(gift.requireVariantId(), photoFrame).let {
            if (it is Result.Failure) {
                return UploadResult.Failure(it.throwable)
            }
        }

        // Other product types finish here with no message card uploaded.
        if (!productType.isGiftPhotoFrameMessageProductType()) {
            return UploadResult.Done
        }

        val messageCard = gift.requireMessageCard()
        val size = productType.shape().messageCardSize()
        val (createdMessageCard, error) = messageCardRepository.uploadMessageCard(gift.requireVariantId(), gift.requireMessageCard(), size).toPair()
        if (createdMessageCard == null) {
            return UploadResult.Failure(error!!)
        }
        messageCard.messageCardId = createdMessageCard.id
        return UploadResult.Done
    }
}
