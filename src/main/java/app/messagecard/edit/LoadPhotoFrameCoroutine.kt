/*
 * Uploads a gift's photo frame with a PhotoFrameUploadService built from repositories in the
 * application's Edit payload scope, and returns its UploadResult.
 */
package app.messagecard.edit

import app.util.payloadScope
import android.app.Application
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.data.repository3.MessageCardRepository
import app.data.repository3.VariantRepository
import app.photoframe.repository.silver.PhotoFrameRepository
import app.photoframe.upload.PhotoFrameUploadService
import app.photoframe.upload.UploadResult

suspend fun loadPhotoFrame(model: MessageCardEditViewModel, payload: EditPayload.GiftEditPayload): UploadResult {
    val scope = (model.context.applicationContext as Application).payloadScope(PayloadMode.Edit)

    // gift and productType are asserted with !!, so a payload that lacks either throws before any
    // upload starts.
    return PhotoFrameUploadService(
        scope.get<VariantRepository>(),
        scope.get<PhotoFrameRepository>(),
        scope.get<MessageCardRepository>(),
        payload.gift!!
    ).upload(payload.productType!!)
}
