/*
 * Retries the full upload of an IxriTra's pages until a pass has no errors or maxUploads passes
 * have run. Each pass renders and previews every page in order through PageAssetsUploadCoroutine
 * and counts progress against uploadFileCount. A clean pass returns a MessageException as a plain
 * value. A failed last pass logs an analytics event and throws OrderFileUploadException with that
 * pass's errors.
 */
package app.image.format

import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.di.UserPreferences
import app.log.MessageException
import app.log.ProgressLog
import app.ixritra.pageedit.IxriTraPageLayout
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.service.order.OrderFileUploadException
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

class UploadFilesCoroutine(
  private val repository: IxriTraAssetsRepository,
  private val ixriTra: IxriTra,
  private val uploadAction: suspend ((total: Int, current: Int) -> Unit),
  private val productType: ProductType,
  private val dispatcher: ExecutorCoroutineDispatcher,
  private val maxUploads: Int
) {
  suspend fun run(): MessageException {
    // The list is synchronized because it is shared with page work that may run on the
    // dispatcher's threads.
    val errors = Collections.synchronizedList(mutableListOf<Throwable>())
    var uploadCount = 0
    var isError = false

    // Uploads all pages, retrying after a pause while errors remain and attempts are left
    do {
      // Errors are cleared at the start of each pass, so only the last pass's errors reach the
      // exception.
      errors.clear()
      uploadCount++
      ProgressLog.logElapsed("======= [2] start uploadCount　$uploadCount")

      // Progress restarts from zero on every pass, and the caller is told this at once through
      // uploadAction(total, 0).
      val currentProgress = AtomicInteger(0)

      val uploadFileCount = ixriTra.uploadFileCount
      uploadAction(uploadFileCount, 0)

      val incrementProgress: suspend () -> Unit = {
        uploadAction(uploadFileCount, currentProgress.incrementAndGet())
      }

      val list = ixriTra.bookPage.map { bookPage ->
        val size = if (bookPage.pageTypeTypeSafety == IxriTraPageLayout.COVER) {
          productType.ixriTraCoverSize
        } else {
          productType.shape().standardSize()
        }
        coroutineScope {
          PageAssetsUploadCoroutine(
            repository, dispatcher, bookPage, incrementProgress, productType, size
          ).run()
        }
      }

      // Errors are found by checking each outcome for ErrorCarrier rather than through exceptions.
      val re = list.flatten()
        .filterIsInstance<BookRepository.ErrorCarrier>().map {
        it.error
      }

      errors.addAll(re)

      ProgressLog.logElapsed("errors.size=" + errors.size)
      ProgressLog.logElapsed("uploadCount=$uploadCount")
      isError = errors.size > 0

      // With maxUploads 3, a failure on passes 1 and 2 waits one second and retries. A failure on
      // pass 3 ends the loop with isError true.
      val shouldRetry = errors.size > 0 && uploadCount < maxUploads
      if (shouldRetry) delay(1000)
    } while (shouldRetry)

    ProgressLog.logElapsed("======= [2] end uploadCount　$uploadCount")
    if (!isError) {
      return MessageException("uploadFile")
    }
    // The failure event is logged only when the analytics instance is not null. The exception
    // below is thrown either way.
    AnalyticsLogger.firebaseAnalytics?.let { analytics ->
      val bundle = Bundle()
      bundle.putString("item_id", UserPreferences.userId)
      bundle.putString("item_name", UserPreferences.userId)
      bundle.putString("content_type", "ixritra_upload_failed")
      analytics.logEvent("select_content", bundle)
    }
    throw OrderFileUploadException(errors)
  }
}
