package app.ixritra.pageedit

import androidx.lifecycle.Observer
import app.ixritra.pages.usecase.GiftOrderRequest
import app.state.GlobalFlags
import app.ui.util.DialogButton
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity

/**
 * The choice of the save alert: save and go home, go home without saving, or stay.
 */
class EditCompleteAlert(private val activity: IxriTraPageEditActivity) : Observer<DialogButton> {
    override fun onChanged(value: DialogButton) {
        when (value) {
            DialogButton.POSITIVE -> activity.viewModel.saveRequest.value = GiftOrderRequest.NextDestination.Home
            DialogButton.NEGATIVE -> activity.goHome()
            DialogButton.NEUTRAL -> GlobalFlags.enabled = false
        }
    }
}
