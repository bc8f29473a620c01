/*
 * Turns a variant id into a chain of upload work for one gift. It stores the id on the gift,
 * blocks to fetch front covers, and fills in each photo card's cover id and image URL. It then
 * runs the per-card render jobs one after another, followed by the message card image upload. A
 * catalog step is added only for DalroRia products.
 */
package app.calendar.jobs

import io.reactivex.Completable
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.PhotoCardFrontCovers
import jp.co.pridavia.okuru.data.config.ProductKind
import kotlinx.coroutines.runBlocking

internal class CardUploadMapper(val uploader: GiftUploadContext) : Function<Int, Completable> {
    @Throws(Exception::class)
    override fun apply(variantId: Int): Completable {
        uploader.gift.variantId = variantId
        val size = uploader.productType.shape().messageCardSize()
        // This blocks the calling thread until the cover fetch returns, and the cast fails if the
        // result is another type.
        val coverFetch = runBlocking(block = AnniversaryFrontCoversFetch(uploader)) as PhotoCardFrontCovers
        uploader.gift.photoCards.forEach { card ->
            if (card.frontCoverId == -1) {
                card.frontCoverId = coverFetch.covers.first().id
                card.converImageUrl = coverFetch.covers.first().originalImageUrl
            } else {
                card.converImageUrl =
                    coverFetch.covers.first { card.frontCoverId == it.id }.originalImageUrl
            }
        }
        var jobs: Completable = Completable.concat(uploader.gift.photoCards.map { photoCard ->
            Completable.create(PhotoCardRenderer(photoCard, uploader, variantId))
        }).andThen(
            Completable.create(
                MessageCardImageUpload(
                    uploader,
                    size,
                    variantId
                )
            )
        )

        if (uploader.productType.kind() == ProductKind.DalroRia) {
            jobs = jobs.andThen(Completable.create(CatalogSource(uploader, variantId)))
        }

        return jobs
    }
}
