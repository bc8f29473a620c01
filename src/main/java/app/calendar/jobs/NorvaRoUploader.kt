/*
 * Uploads a gift's NorvaRo items under a newly generated variant. upload() subscribes to the
 * variantId Single, which calls generateVariant and resolves through NorvaRoVariantSuccessConsumer
 * or NorvaRoVariantErrorConsumer. The id is saved on the gift, and createUploadJobs assigns photo
 * card covers and chains one upload per item. For message-card product types, MessageCardUploadJob
 * follows the items. The result emits true when all steps complete, or the first error.
 */
package app.calendar.jobs

import android.content.Context
import android.util.Size
import app.data.repository.OkuruApi
import io.reactivex.Completable
import io.reactivex.Single
import jp.co.pridavia.okuru.data.api.response.PhotoCardFrontCovers
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.NorvaRo
import jp.co.pridavia.okuru.data.db.Gift
import kotlinx.coroutines.runBlocking

class NorvaRoUploader(
        val context: Context,
        val api: OkuruApi,
        val gift: Gift,
        val productType: ProductType,
        val size: Size?
) {
  companion object {

    /**
     * Sets each NorvaRo's cover, then chains one NorvaRoUpload per item. concat runs them
     * strictly in list order, and the first failure stops the rest.
     */
    private fun createUploadJobs(uploaderItem: NorvaRoUploader, variantId: Int): Completable {

      // runBlocking with blockingGet holds the calling thread until the cover list arrives.
      val norvaRoCovers: PhotoCardFrontCovers = runBlocking {
        uploaderItem.api
                .photoCardCovers(uploaderItem.gift.productId, uploaderItem.gift.mainProductId)
                .blockingGet()
      }

      val merchandises: List<NorvaRo> = uploaderItem.gift.norvaRo

      // 最初のフレームを使用する
      merchandises.forEach {
        if (it.frontCoverId == -1) {
          // An empty cover list makes first() throw. Inside flatMapCompletable, that fails
          // upload().
          it.frontCoverId = norvaRoCovers.covers.first().id
          it.converImageUrl = norvaRoCovers.covers.first().originalImageUrl
        } else {
          // A stored frontCoverId with no matching cover also throws here.
          val cover = norvaRoCovers.covers.first { it1 -> it1.id == it.frontCoverId }
          it.converImageUrl = cover.originalImageUrl
        }
      }

      return Completable.concat(merchandises.map { merchandise ->
        Completable.create(NorvaRoUpload(merchandise, uploaderItem, variantId))
      })
    }
  }

  /**
   * Lazy: every subscription to upload() calls generateVariant again.
   */
  private val variantId = Single.create<Int> { emitter ->
    api.generateVariant(gift.productId, gift.mainProductId)
            .subscribe(
                    NorvaRoVariantSuccessConsumer(emitter),
                    NorvaRoVariantErrorConsumer(emitter)
            )
  }

  fun upload(): Single<Boolean> {
    return variantId.flatMapCompletable { variantId ->
      gift.variantId = variantId
      if (productType.isGiftNorvaRoMessageProductType()) {
        val size = productType.shape().messageCardSize()
        // The card job starts only after every item upload completes.
        createUploadJobs(this, variantId).concatWith(Completable.create(MessageCardUploadJob(this, size, variantId)))
      } else {
        createUploadJobs(this, variantId)
      }
    }.andThen(Single.just(true))
  }
}
