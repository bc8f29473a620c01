/*
 * Uploads a gift's BrareTo items under a newly generated variant. upload() subscribes to the
 * variantId Single, which asks the API for a variant and resolves through VariantSuccessConsumer
 * or VariantErrorConsumer. The id is stored on the gift and passed to createUploadJobs, which
 * assigns covers and chains one upload per item. For message-card product types, a
 * PhotoCardUploadEmitter job runs after the items. The returned Single emits true once every step
 * completes, or errors at the first failure.
 */
package app.calendar.jobs

import android.content.Context
import android.util.Size
import app.data.repository.OkuruApi
import io.reactivex.Completable
import io.reactivex.Single
import jp.co.pridavia.okuru.data.api.response.FenleNoCovers
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.BrareTo
import kotlinx.coroutines.runBlocking

/**
 * upload() takes the card size from the product shape, not from the nullable size field.
 */
class BraretoUploader(
        val context: Context,
        val api: OkuruApi,
        val gift: Gift,
        val productType: ProductType,
        val size: Size?
) {

  companion object {
    /**
     * Fills in each BrareTo's cover before building one upload per item. Completable.concat runs
     * the uploads one at a time in list order and stops at the first error.
     */
    private fun createUploadJobs(uploader: BraretoUploader, variantId: Int): Completable {

      // runBlocking around blockingGet makes the calling thread wait for the cover list before any
      // item is changed.
      val covers: FenleNoCovers = runBlocking {
        uploader.api
                .fenleNoCovers(uploader.gift.productId, uploader.gift.mainProductId)
                .blockingGet()
      }

      val merchandises: List<BrareTo> = uploader.gift.brareto

      // 最初のフレームを使用する
      merchandises.forEach {
        if (it.frontCoverId == -1) {
          // first() throws NoSuchElementException on an empty cover list. Because this runs inside
          // flatMapCompletable, that reaches upload()'s subscriber as an error.
          it.frontCoverId = covers.covers.first().id
          it.converImageUrl = covers.covers.first().originalImageUrl
        } else {
          // This also throws when no cover has the stored frontCoverId, failing the whole upload.
          val cover = covers.covers.first { it1 -> it1.id == it.frontCoverId }
          it.converImageUrl = cover.originalImageUrl
        }
      }

      return Completable.concat(merchandises.map { merchandise ->
        Completable.create(FenleNoUpload(merchandise, uploader, variantId))
      })
    }
  }

  /**
   * Single.create is lazy: each subscription calls generateVariant again, so subscribing to
   * upload() twice requests two variants.
   */
  private val variantId = Single.create<Int> { emitter ->
    api.generateVariant(gift.productId, gift.mainProductId)
            .subscribe(
                    VariantSuccessConsumer(emitter),
                    VariantErrorConsumer(emitter)
            )
  }

  fun upload(): Single<Boolean> {
    return variantId.flatMapCompletable { variantId ->
      gift.variantId = variantId
      if (productType.isGiftBraretoMessageProductType()) {
        val size = productType.shape().messageCardSize()
        // concatWith starts the card job only after every item upload has completed.
        createUploadJobs(this, variantId).concatWith(Completable.create(PhotoCardUploadEmitter(this, size, variantId)))
      } else {
        createUploadJobs(this, variantId)
      }
    }.andThen(Single.just(true))
  }
}
