/*
 * Loads the silver photo preview for the gift's variant on the IO dispatcher while
 * viewModel.loading wraps the work, builds an ordered PreviewData list and publishes it to
 * silverPhotosPreviewList before calling onComplete. Any exception from the fetch is caught by
 * runCatching and turns into the network error message on errorLiveData, and onComplete is then
 * not called.
 */
package app.ui.brareto.preview.action

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FenleNoPreviewCoroutine(
    private var viewModel: BraretoOrderPreviewViewModel,
    private var onComplete: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading {

            val result = runCatching {
                withContext(Dispatchers.IO) {
                    // A null variantId makes !! throw inside runCatching, so it takes the same
                    // error path as a failed request.
                    viewModel.api.fetchSilverPhotosPreview(viewModel.gift.variantId!!)
                }
            }
            when {
                result.isSuccess -> {
                    // A success with a null group still publishes an empty list and still calls
                    // onComplete.
                    val braretoPreviewGroup = result.getOrNull()

                    val datasets = mutableListOf<BraretoOrderPreviewViewModel.PreviewData>()
                    braretoPreviewGroup?.let {
                        braretoPreviewGroup.messageCard?.let {
                            datasets.add(
                                BraretoOrderPreviewViewModel.PreviewData(
                                    0,
                                    BraretoOrderPreviewViewModel.PreviewType.Message,
                                    R.drawable.common_preview_icon_message,
                                    it.printImageUrl,
                                    it.printThumbnailImageUrl
                                )
                            )
                        }
                        var index = 0
                        // Photo entries come after the message card, if there is one
                        val offset = if (braretoPreviewGroup.messageCard != null) 1 else 0
                        // Example: with a message card and three photos, the photos get indices 1,
                        // 2 and 3; without a card they get 0, 1 and 2.
                        braretoPreviewGroup.silverPhotos.forEach { silverPhoto ->
                            datasets.add(
                                BraretoOrderPreviewViewModel.PreviewData(index + offset, BraretoOrderPreviewViewModel.PreviewType.Brareto,
                                    R.drawable.brareto_preview_icon_photo, silverPhoto.printImageUrl, silverPhoto.printThumbnailImageUrl))
                            index += 1
                        }
                    }
                    val logMessage = "### previewDataList:[$datasets] ###"
                    viewModel.silverPhotosPreviewList.setValue(datasets)
                    onComplete?.invoke()
                }
                else -> viewModel.errorLiveData.setValue(R.string.cmn_network_connect_failed_message)
            }
        }
    }
}
