/*
 * Runs the photo frame upload on the IO dispatcher inside loading, reading the payload's product
 * type and the gift beforehand; success sets resetLiveData to null, and failure puts the error's
 * message in errorLiveData.
 */
package app.photoframe.edit

import app.data.repository.OkuruApi.BindingAdapters.errorOf
import app.photoframe.upload.UploadResult
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BelmeLiaViewModel.upload() {
  loading {
    val productType = payload.productType!!
    val currentGift = gift
    when (val result = withContext(Dispatchers.IO) { uploadPhotoFrameJob(productType, currentGift) }) {
      is UploadResult.Done -> resetLiveData.value = null
      is UploadResult.Failure -> errorLiveData.value = errorOf(context, result.error).message
    }
  }
}
