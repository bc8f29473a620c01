/*
 * Action for moving on from the editor. For message-card product types it opens the message card
 * editor and finishes this screen. For all other types it uploads the gift through
 * NorvaRoUploader, using the view model's request.
 */
package app.norvaro.edit.callback

import app.data.repository.OkuruApi
import android.content.Intent
import app.calendar.jobs.NorvaRoUploader
import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.data.config.ProductShape
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity

internal class NextButtonAction(
    private val activity: NorvaRoEditActivity
) : AlertDialogHelper.Action {
    /**
     * The branch is decided from productType each time the action runs, not when the action is
     * constructed.
     */
    override fun run() {
        if (activity.viewModel.productType.isGiftNorvaRoMessageProductType()) {
            // The message card editor is started before this activity is finished.
            activity.startActivity(Intent(activity, MessageCardEditActivity::class.java))
            OkuruApi.BindingAdapters.finishActivity(activity)
        } else {
            // The gift is passed to the uploader as the same object held by the view model.
            val gift = activity.viewModel.gift
            // The !! throws if the config has no product type; the upload uses
            // ProductShape.NorvaRo's standard size, and its result goes to ClearCandidateAction.
            activity.viewModel.request(
                NorvaRoUploader(
                    activity.viewModel.context,
                    activity.viewModel.api,
                    gift,
                    activity.viewModel.productConfig.productType!!,
                    ProductShape.NorvaRo.standardSize()
                ).upload(),
                ClearCandidateAction(activity.viewModel)
            )
        }
    }
}
