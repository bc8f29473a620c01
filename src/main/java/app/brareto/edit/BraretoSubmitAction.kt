package app.brareto.edit

import android.content.Intent
import app.calendar.jobs.BraretoUploader
import app.data.repository.OkuruApi
import app.media.util.AlertDialogHelper
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditActivity
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity
import unnamed.BraretoEditObserver

/**
 * The OK action once the wall decor checks are passed: a message product goes on to the card
 * editor and closes this screen; any other uploads the wall decors and then opens the order
 * preview (BraretoEditObserver kind 1).
 */
class BraretoSubmitAction(private val activity: BraretoEditActivity) : AlertDialogHelper.Action {
    override fun run() {
        val viewModel = activity.viewModel
        if (viewModel.productType.isGiftBraretoMessageProductType()) {
            activity.startActivity(Intent(activity, MessageCardEditActivity::class.java))
            OkuruApi.BindingAdapters.finishActivity(activity)
        } else {
            viewModel.request(
                BraretoUploader(
                    viewModel.context,
                    viewModel.api,
                    viewModel.gift,
                    viewModel.productType,
                    viewModel.standardSize
                ).upload(),
                { uploaded ->
                    if (uploaded) BraretoEditObserver(1, activity).onChanged(Unit)
                }
            )
        }
    }
}
