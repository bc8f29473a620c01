/*
 * Loads the front covers for the gift's product category inside the view model's loading wrapper.
 * It then assigns a cover to each NorvaRo photo, publishes the cover list to covers, and runs the
 * optional completion. A Failure result is handed to errorHandler, and in that case neither the
 * photos, covers nor the callback are touched.
 */
package app.norvaro.edit.callback

import app.data.repository3.Result
import kotlinx.coroutines.CoroutineScope
import jp.co.pridavia.okuru.data.api.response.PhotoCardFrontCovers
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel

internal class FetchFrontCoversCoroutine(
    private val viewModel: NorvaRoEditViewModel,
    private val onComplete: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; invoke only delegates to fetchFrontCovers.
     */
    override suspend fun invoke(scope: CoroutineScope) = fetchFrontCovers()

    suspend fun fetchFrontCovers() {
        viewModel.loading {
            when (val frontCovers =
                viewModel.photoCardRepository.getFrontCover(
                    viewModel.gift.productCategoryString
                )) {
                is Result.Success -> {
                    val copiedCovers: PhotoCardFrontCovers = frontCovers.data

                    // ギフトにカバーを設定
                    viewModel.gift.norvaRo.forEach { photo ->
                        if (photo.frontCoverId == -1) {
                            photo.frontCoverId = copiedCovers.covers.first().id
                            photo.converImageUrl = copiedCovers.covers.first().originalImageUrl
                            return@forEach
                        }

                        // 設定済みの id のカバーの画像 URL を反映
                        photo.converImageUrl = copiedCovers.covers
                            .first { cover -> photo.frontCoverId == cover.id }
                            .originalImageUrl
                    }

                    // リストを更新
                    viewModel.covers.value = copiedCovers.covers

                    // コールバック実行
                    onComplete?.invoke()
                }
                is Result.Failure -> viewModel.errorHandler(frontCovers.throwable)
            }
        }
    }
}
