package app.peltenia.select.handlers

import app.orderconfirm2.checkStoragePermission
import app.ixritra.page.Step
import app.fenleno.model.ConfirmDialogState
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectActivity

/**
 * 画面遷移管理
 */
class ZozoSelectNavigator(
    private val activity: ZozoProductSelectActivity
) : ConfirmDialogState.DialogListener {

    /**
     * Confirming closes the screen whatever step is current.
     */
    override fun onConfirm() {
        activity.finish()
    }

    /**
     * What cancel does depends on the current step; a null step or any other step does nothing.
     */
    override fun onCancel() {
        val viewModel = activity.viewModel
        viewModel.stepState.value?.let {
            when (it) {
                Step.CANCEL_CONFIRM -> {
                    viewModel.subscribeSingle(viewModel.api.getAssetCount(), CalendarIdCallback(viewModel))
                }
                Step.RESUME_CONFIRM -> {
                    // The flag is turned off before the storage permission check starts.
                    GlobalFlags.enabled = false
                    checkStoragePermission(activity)
                }
                else -> {}
            }
        }
    }
}
