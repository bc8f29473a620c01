package app.talretix.selectcontent

import app.fenleno.model.ConfirmDialogState
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity

/**
 * The bar's two buttons: back closes the screen; the check mark goes on with the chosen item,
 * asking first for the age confirmation when it is an alcohol gift (busyState carries that flag).
 */
internal class SelectContentClickHandler(private val activity: TalreTixSelectContentActivity) :
    ConfirmDialogState.DialogListener {
    override fun onCancel() {
        activity.finish()
    }

    override fun onConfirm() {
        val viewModel = activity.viewModel
        // Nothing chosen yet: the check mark does nothing.
        val index = viewModel.selectIndex.value ?: return
        if (index < 0) return
        viewModel.busyState.value = viewModel.getSelectedProductType().isAlcoholDalroRia()
    }
}
