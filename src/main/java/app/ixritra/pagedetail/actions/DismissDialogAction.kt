package app.ixritra.pagedetail.actions

import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTextInputDialogFragment

class DismissDialogAction(
    private val fragment: IxriTraPageDetailTextInputDialogFragment
) : () -> Unit {
    override fun invoke() {
        // GlobalFlags.enabled is set to false every time the dialog is closed this way.
        GlobalFlags.enabled = false
        fragment.dismiss()
    }
}
