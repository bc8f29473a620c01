/*
 * Loads print previews for the gift's variant and publishes them to the view model. The API call
 * runs on the IO dispatcher inside viewModel.loading. Its result is wrapped in runCatching, so a
 * failure sets a network error message instead of throwing. On success the response becomes a list
 * with the optional message card first, then each photo, and after that the optional onComplete
 * callback runs.
 */
package app.norvaro.preview

import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel.PreviewData
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel.PreviewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FetchPreviewCoroutine(
    private val viewModel: NorvaRoOrderPreviewViewModel,
    private val onComplete: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(ioScope: CoroutineScope) {
    viewModel.loading {
      val previewData = runCatching {
        withContext(Dispatchers.IO) {
          // A null variantId makes the !! throw inside runCatching, so it also ends in the error
          // branch.
          viewModel.api.fetchSilverPhotosPreview(viewModel.gift.variantId!!)
        }
      }

      if (previewData.isSuccess) {
        val data = previewData.getOrNull()

        val previewDataList = mutableListOf<PreviewData>()

        // A null response skips this block and still publishes an empty list.
        data?.apply {
          // With a card and two photos the indexes run 0, 1, 2; without a card they run 0, 1.
          if (messageCard != null) {
            previewDataList.add(
                PreviewData(
                    index = 0,
                    type = PreviewType.Message,
                    labelImageResId = R.drawable.common_preview_icon_message,
                    printImageUrl = messageCard.printImageUrl,
                    printThumbnailImageUrl = messageCard.printThumbnailImageUrl
                )
            )
          }

          // Photo ids come after the message card when there is one
          silverPhotos.forEachIndexed { index, photo ->
            previewDataList.add(
                PreviewData(
                    index = index + if (messageCard != null) 1 else 0,
                    type = PreviewType.NorvaRo,
                    labelImageResId = R.drawable.common_preview_icon_photo,
                    printImageUrl = photo.printImageUrl,
                    printThumbnailImageUrl = photo.printThumbnailImageUrl
                )
            )
          }
        }

        val logMessage = "### previewDataList:[$previewDataList] ###"
        viewModel.silverPhotosPreviewList.value = previewDataList
        // The callback runs only after the new list has been set.
        onComplete?.invoke()
      } else {
        viewModel.errorLiveData.value = R.string.cmn_network_connect_failed_message
      }
    }
  }
}
