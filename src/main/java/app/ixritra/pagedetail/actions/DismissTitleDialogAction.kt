/*
 * Sets GlobalFlags.enabled to false and dismisses the title input dialog when invoked as a
 * no-argument function.
 */
package app.ixritra.pagedetail.actions

import app.state.GlobalFlags
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputDialogFragment

class DismissTitleDialogAction(
    private val fragment: IxriTraPageDetailTitleTextInputDialogFragment
) : () -> Unit {
    override fun invoke() {
        GlobalFlags.enabled = false
        fragment.dismiss()
    }
}
