/*
 * Uploads a gift photo frame inside model.loading and reports the result: showEvent fires on
 * success, and a failure posts a readable error message.
 */
package app.messagecard.edit

import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel
import app.order.payload.EditPayload
import app.photoframe.upload.UploadResult
import app.data.repository.OkuruApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadCard(model: MessageCardEditViewModel) {
    model.loading {
        val payload = model.payload as EditPayload.GiftEditPayload
        // The upload runs on IO, and the LiveData writes below run back on the caller's
        // dispatcher.
        val result = withContext(Dispatchers.IO) {
            loadPhotoFrame(model, payload)
        }

        when (result) {
            is UploadResult.Done -> model.showEvent.value = null
            is UploadResult.Failure -> {
                val e = result.error
                model.errorLiveData.value = OkuruApi.getErrorDescription(model.context, e).message
            }
        }
    }
}
