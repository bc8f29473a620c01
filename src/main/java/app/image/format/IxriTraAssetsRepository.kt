/*
 * Uploads and registers orders for IxriTra-type products through the PayloadUploader interface.
 * uploadFiles casts the saved payload source to GiftProductSource and hands its IxriTra to
 * UploadFilesCoroutine, which reports progress as FileUploading results. fetchResult then places
 * the order through the held BookRepository. Both methods first require the IxriTra product type,
 * so a wrong type fails with IllegalArgumentException before the cast runs.
 */
package app.image.format

import app.log.FileUploading
import app.log.MessageException
import app.log.PayloadSource
import app.log.PayloadUploader
import app.log.ProgressLog
import app.log.RegisterProductResult
import app.log.RequestResult
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.IxriTra
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.coroutineScope

class IxriTraAssetsRepository(
  val ixriTraRepository: BookRepository,
) : PayloadUploader {

  override suspend fun uploadFiles(
    dispatcher: ExecutorCoroutineDispatcher,
    payloadSource: PayloadSource,
    uploadAction: suspend ((RequestResult) -> Unit)
  ): MessageException = coroutineScope {
    require(payloadSource.productType.isIxriTraProductType())
    val productSource = payloadSource.savedPayloadDataSource as GiftProductSource
    val ixriTra = productSource.ixriTra
    val productType = payloadSource.productType

    // Turns the two-number progress callback into a RequestResult, so the upload loop only has to
    // report total and current counts.
    val uploadAction2: suspend ((total: Int, current: Int) -> Unit) = { total, current ->
      uploadAction(FileUploading(total, current))
    }

    coroutineScope {
      // maxUploads = 3 allows at most three passes over all pages. On success the MessageException
      // from run is returned as a value; on failure run throws instead.
      UploadFilesCoroutine(
        this@IxriTraAssetsRepository,
        ixriTra,
        uploadAction2,
        productType,
        dispatcher,
        maxUploads = 3
      ).run()
    }
  }

  override suspend fun fetchResult(
    variantId: Int,
    payloadSource: PayloadSource
  ): RegisterProductResult {
    require(payloadSource.productType.isIxriTraProductType())
    val productSource = payloadSource.savedPayloadDataSource as GiftProductSource
    return registerIxriTra(variantId, productSource.ixriTra)
  }

  suspend fun registerIxriTra(variantId: Int, ixriTra: IxriTra): RegisterProductResult {
    ProgressLog.logWithThread("[2] ixriTra")
    ixriTraRepository.createOrder(variantId, ixriTra)
    return RegisterProductResult("variantId=" + variantId)
  }
}
