/*
 * Handles one page: renderPage runs with onResult as its progress hook, then generatePreview
 * builds output at the given size. Both outcome lists are joined so the caller can scan them for
 * errors.
 */
package app.image.format

import android.util.Size
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class PageAssetsUploadCoroutine(
  private val repository: IxriTraAssetsRepository,
  private val dispatcher: ExecutorCoroutineDispatcher,
  private val bookPage: BookPage,
  private val onResult: suspend () -> Unit,
  private val productType: ProductType,
  private val size: Size
) {
  suspend fun run(): List<BookRepository.SaveOutcome> {
    val r1 = repository.ixriTraRepository.renderPage(dispatcher, bookPage, onResult)

    val result2: BookRepository.SaveOutcome.TextOutcome =
      repository.ixriTraRepository.generatePreview(
        productType,
        size,
        bookPage
      )

    // A preview that yields TextNoData does not count as progress, so the upload counter can stay
    // below the reported total.
    if (result2 !is BookRepository.SaveOutcome.TextOutcome.TextNoData) {
      onResult()
    }

    return r1.plus(result2)
  }
}
