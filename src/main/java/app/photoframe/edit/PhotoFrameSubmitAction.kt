/*
 * Dialog action that continues from the photo frame editor: message product types open the message
 * card editor, while every other type starts an upload.
 */
package app.photoframe.edit

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.data.common.ext.transitToNext
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity
import app.media.util.AlertDialogHelper
import kotlinx.coroutines.launch

internal class PhotoFrameSubmitAction(private val activity: BelmeLiaActivity) : AlertDialogHelper.Action {
    override fun run() {
        if (activity.viewModel.productType.isGiftPhotoFrameMessageProductType()) {
            activity.apply {
                startActivity(Intent(this, MessageCardEditActivity::class.java))
                transitToNext()
            }
        } else {
            activity.viewModel.apply {
                // Runs in the view model's scope, so the upload is cancelled when the view model
                // is cleared, not when the activity finishes.
                viewModelScope.launch {
                    upload()
                }
            }
        }
    }
}
