package app.peltenia.select.handlers

import app.orderconfirm2.checkStoragePermission
import app.ixritra.page.PhotoSourceType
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
     * Cancel is the next button: the sample design creates the calendar and goes on to its
     * preview, the user's own photos go through the storage permission first; nothing selected does
     * nothing.
     */
    override fun onCancel() {
        val viewModel = activity.viewModel
        viewModel.selectedType.value?.let {
            when (it) {
                PhotoSourceType.Sample -> {
                    viewModel.subscribeSingle(viewModel.api.getAssetCount(), CalendarIdCallback(viewModel))
                }
                PhotoSourceType.UserPhoto -> {
                    // The flag is turned off before the storage permission check starts.
                    GlobalFlags.enabled = false
                    checkStoragePermission(activity)
                }
                else -> {}
            }
        }
    }
}
