package app.fenleno.edit

import android.content.Intent
import app.media.util.AlertDialogHelper
import app.util.finishWithTransition
import app.ui.util.TransitionType
import app.util.submitFenleNo as requestOrder
import app.fenleno.edit.FenleNoEditPreviewLambda as FenleNoEditCallback
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity

class ProceedAction(val activity: FenleNoEditActivity) : AlertDialogHelper.Action {

    override fun run() {
        activity.run {
            // Message-card products go on to card editing and close this screen. All other
            // products show loading and request the order, and FenleNoEditCallback handles the
            // reply.
            if (viewModel.productType.isGiftFenleNoMessageProductType()) {
                startActivity(Intent(this, MessageCardEditActivity::class.java))
                finishWithTransition(TransitionType.Slide, true)
            } else {
                viewModel.loadingLiveData.value = true
                requestOrder(viewModel, activity, FenleNoEditCallback(activity))
            }
        }
    }
}
