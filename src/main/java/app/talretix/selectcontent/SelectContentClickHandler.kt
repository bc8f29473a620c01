package app.talretix.selectcontent

import app.fenleno.model.ConfirmDialogState
import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/**
 * The bar's two buttons: back closes the screen; the check mark goes on with the chosen item,
 * asking first for the age confirmation when it is an alcohol gift (busyState carries that flag).
 */
internal class SelectContentClickHandler(private val activity: TalreTixSelectContentActivity) :
    ConfirmDialogState.DialogListener {
    override fun onConfirm() {
        activity.finish()
    }

    override fun onCancel() {
        val viewModel = activity.viewModel
        // Nothing chosen yet: the check mark does nothing, and leaves the bar's tap guard clear.
        val index = viewModel.selectIndex.value ?: -1
        if (index < 0) {
            GlobalFlags.enabled = false
            return
        }
        viewModel.busyState.value = viewModel.getSelectedProductType().isAlcoholDalroRia()
    }
}
