/*
 * Loads the order's print preview off the main thread and turns it into the ordered thumbnail list
 * that the view model exposes. An optional message card comes first, then the photos. A failure
 * leaves the list untouched and posts a network error instead.
 */
package app.photoframe.preview.order

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchPhotoFramePreview(
    private val viewModel: PhotoFrameOrderPreviewViewModel,
    private val onDone: (() -> Unit)? = null
) {

    /**
     * An operator extension on CoroutineScope, so it is called as fetch() from inside a scope.
     */
    suspend operator fun CoroutineScope.invoke() = viewModel.loading {
        runCatching {
            // A null variantId throws here, and runCatching routes that throw to onFailure.
            withContext(Dispatchers.IO) { viewModel.api.getSilverPhotosPreview(viewModel.gift.variantId!!) }
        }
            .onSuccess { preview ->
                val previewDataList = mutableListOf<PhotoFrameOrderPreviewViewModel.PreviewData>()
                // A null preview still posts an empty list and still runs onDone.
                preview?.run {
                    messageCard?.run {
                        previewDataList.add(
                            PhotoFrameOrderPreviewViewModel.PreviewData(
                                0,
                                PhotoFrameOrderPreviewViewModel.PreviewType.Message,
                                R.drawable.common_preview_icon_message,
                                printImageUrl,
                                printThumbnailImageUrl
                            )
                        )
                    }
                    // With a message card and two photos, the indices come out as 0, 1 and 2.
                    silverPhotos.forEachIndexed { index, silverPhoto ->
                        previewDataList.add(
                            PhotoFrameOrderPreviewViewModel.PreviewData(
                                index + (messageCard?.let { 1 } ?: 0), // message card exists thumbnail number is 1 start
                                PhotoFrameOrderPreviewViewModel.PreviewType.PhotoFrame,
                                R.drawable.photoframe_preview_icon_photo,
                                silverPhoto.printImageUrl,
                                silverPhoto.printThumbnailImageUrl
                            )
                        )
                    }
                }

                val previewLog = "### previewDataList:[$previewDataList] ###"

                // Replaces the whole list rather than appending to it.
                viewModel.silverPhotosPreviewList.value = previewDataList

                onDone?.invoke()
            }
            .onFailure {
                // onDone is not run on failure.
                viewModel.errorLiveData.value = R.string.cmn_network_connect_failed_message
            }
    }
}
